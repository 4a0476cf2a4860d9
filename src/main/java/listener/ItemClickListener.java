package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A list click under the screens' own name: serves both as an item click and as an item child
 * click of a BaseQuickAdapter.
 */
public interface ItemClickListener extends ill1Ii11l1.llilI1liIiIl, ill1Ii11l1.iiii1ll1I1iillll_2 {

    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void il11iiIIl1I(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(adapter, view, position);
    }
}
