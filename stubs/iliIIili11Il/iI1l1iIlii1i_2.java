// Stand-in for ViewBinding-KTX's generic fragment inflation, called under an obfuscated name:
// inflates the ViewBinding named by the fragment class's type arguments.
package iliIIili11Il;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import viewbinding.ViewBindingKtx;

public final class iI1l1iIlii1i_2 {

    private iI1l1iIlii1i_2() {
    }

    /** inflate(inflater, container, attachToParent) of the binding class of {@code owner}. */
    public static ViewBinding llilI1liIiIl(Object owner, LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ViewBindingKtx.inflateBinding(owner, inflater, container, attachToParent);
    }
}
