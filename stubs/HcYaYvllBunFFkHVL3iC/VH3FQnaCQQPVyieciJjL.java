// Stand-in for ViewBinding-KTX's reflective binding, under the obfuscated name the code calls:
// hands on to viewbinding.ViewBindingUtil.
package HcYaYvllBunFFkHVL3iC;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import viewbinding.ViewBindingUtil;

public final class VH3FQnaCQQPVyieciJjL {
    private VH3FQnaCQQPVyieciJjL() {
    }

    public static <VB extends ViewBinding> VB ca0nIJB3HgPIXvkPqk3u(View view, Class<VB> bindingClass) {
        return ViewBindingUtil.bindView(view, bindingClass);
    }
}
