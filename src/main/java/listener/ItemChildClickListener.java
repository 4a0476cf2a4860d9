package listener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/** A list child click (BaseRecyclerViewAdapterHelper's OnItemChildClickListener) under the screens' own name. */
public interface ItemChildClickListener extends OnItemChildClickListener {
}
