package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A list child click (BaseRecyclerViewAdapterHelper's OnItemChildClickListener) under the screens' own name. */
public interface ItemChildClickListener extends ill1Ii11l1.llilI1liIiIl {

    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void il11iiIIl1I(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemChildClick(adapter, view, position);
    }
}
