// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager, under the name the app's generated Hilt/Dagger code imports.
package componentmanager;

import android.app.Activity;

public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }
}
