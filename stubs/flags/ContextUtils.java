// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix, under the name the app's generated Hilt/Dagger code imports.
package flags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextUtils {
    private ContextUtils() {
    }

    // True when the app turned off Hilt's fix that makes a detached fragment's getContext() return null.
    public static boolean isFallback(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
