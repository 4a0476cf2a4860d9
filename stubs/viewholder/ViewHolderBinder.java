// Stand-in for ViewBinding-KTX's BaseViewHolder binding helper, under the renamed name
// `viewholder.ViewHolderBinder` that the code calls: hands on to viewbinding.ViewBindingHelper.
package viewholder;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import viewbinding.ViewBindingHelper;

public final class ViewHolderBinder {
    private ViewHolderBinder() {
    }

    public static <VB extends ViewBinding> VB getBinding(BaseViewHolder holder, ViewBindingHelper.Binder<VB> binder) {
        return ViewBindingHelper.getBinding(holder, binder);
    }
}
