// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener, under the obfuscated name the code uses.
package gjljiYiFejMPjqMgylqv;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface yiekEMngjaHLFBLMQqC9 extends ill1Ii11l1.iiii1ll1I1iillll_2 {

    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void il11iiIIl1I(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(adapter, view, position);
    }
}
