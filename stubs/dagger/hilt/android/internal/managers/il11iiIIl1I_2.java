// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager, under the name the app's generated Hilt/Dagger code imports.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class il11iiIIl1I_2 extends FragmentComponentManager {
    public il11iiIIl1I_2(Fragment fragment) {
        super(fragment);
    }

    // generatedComponent()
    public Object IliilliIilIlii() {
        return generatedComponent();
    }

    // createContextWrapper(Context, Fragment)
    public static ContextWrapper liiilI1llIiIll(Context base, Fragment fragment) {
        return createContextWrapper(base, fragment);
    }

    // createContextWrapper(LayoutInflater, Fragment)
    public static ContextWrapper IIi11lil1ll1Illi(LayoutInflater baseInflater, Fragment fragment) {
        return createContextWrapper(baseInflater, fragment);
    }

    // findActivity(Context)
    public static Context llilI1liIiIl(Context context) {
        return findActivity(context);
    }
}
