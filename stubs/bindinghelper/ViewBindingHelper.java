// Stand-in for ViewBinding-KTX's BaseViewHolder binding helper under another renamed package; the
// same helper as viewbinding.ViewBindingHelper (the row view keeps its binding in its tag).
package bindinghelper;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static <VB extends ViewBinding> VB bindHolder(BaseViewHolder holder, viewbinding.ViewBindingHelper.Binder<VB> binder) {
        return viewbinding.ViewBindingHelper.bindHolder(holder, binder);
    }
}
