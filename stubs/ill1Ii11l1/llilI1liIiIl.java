// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), whose members the code calls under obfuscated names: a working replacement of the called members on RecyclerView.
// This is its OnItemChildClickListener, under the obfuscated package and names the code uses.
package ill1Ii11l1;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface llilI1liIiIl {
    void il11iiIIl1I(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
