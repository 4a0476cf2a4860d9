// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix, under the name the app's generated Hilt/Dagger code imports.
package iillIIIIi1i1111;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class il11iiIIl1I_2 {
    private il11iiIIl1I_2() {
    }

    // True when the app turned off Hilt's fix that makes a detached fragment's getContext() return null.
    public static boolean il11iiIIl1I(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
