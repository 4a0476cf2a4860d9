// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener, under the obfuscated name the code uses.
package gjljiYiFejMPjqMgylqv;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface MCeyq9gI3ceVjlBnMEjl_2 extends ill1Ii11l1.llilI1liIiIl {

    void HklIiuMM3MQQiuv3cge3(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void il11iiIIl1I(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HklIiuMM3MQQiuv3cge3(adapter, view, position);
    }
}
