// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), whose members the code calls under obfuscated names: a working replacement of the called members on RecyclerView.
// This is its OnItemChildLongClickListener.
package ill1Ii11l1;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    boolean il11iiIIl1I(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
