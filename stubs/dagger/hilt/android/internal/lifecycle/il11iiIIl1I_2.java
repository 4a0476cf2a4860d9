// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories, under the name the app's generated Hilt/Dagger code imports.
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class il11iiIIl1I_2 {
    private il11iiIIl1I_2() {
    }

    // getActivityFactory
    public static ViewModelProvider.Factory il11iiIIl1I(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    // getFragmentFactory
    public static ViewModelProvider.Factory liiilI1llIiIll(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
