// Stand-in for ViewBinding-KTX's reflective binding (called under the renamed package
// `viewbinding`): calls the binding class's static bind(View), once per view.
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB bindView(View view, Class<VB> bindingClass) {
        Object tag = view.getTag();
        if (bindingClass.isInstance(tag)) {
            return (VB) tag;
        }
        try {
            VB binding = (VB) bindingClass.getMethod("bind", View.class).invoke(null, view);
            if (tag == null) {
                view.setTag(binding);
            }
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + bindingClass.getName(), e);
        }
    }
}
