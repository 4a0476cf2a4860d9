// Stand-in for the support library's Fragment (android.support.v4.app), which ARouter 1.5.2 checks a
// route's new fragment against before handing it its extras. The app's fragments are AndroidX ones,
// never this class, so ARouter returns them without arguments; RouteNavigator.getFragment hands the
// extras on (what the jetifier's rewrite of ARouter would do).
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    public void setArguments(Bundle args) {
    }
}
