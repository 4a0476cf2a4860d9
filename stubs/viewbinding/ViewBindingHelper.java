// Stand-in for ViewBinding-KTX's BaseViewHolder binding helper (called under the renamed package
// `viewbinding`): binds a list row's view once and keeps the binding in the row view's tag (when the tag is free).
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ViewBindingHelper {
    public interface Binder<VB extends ViewBinding> {
        VB bind(View view);
    }

    private ViewBindingHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB getBinding(BaseViewHolder holder, Binder<VB> binder) {
        View view = holder.itemView;
        Object tag = view.getTag();
        if (tag instanceof ViewBinding) {
            return (VB) tag;
        }
        VB binding = binder.bind(view);
        if (tag == null) {
            view.setTag(binding);
        }
        return binding;
    }

    public static <VB extends ViewBinding> VB bindHolder(BaseViewHolder holder, Binder<VB> binder) {
        return getBinding(holder, binder);
    }
}
