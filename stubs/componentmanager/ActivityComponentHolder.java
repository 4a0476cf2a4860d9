// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager, under the name the app's generated Hilt/Dagger code imports.
package componentmanager;

import android.app.Activity;

public class ActivityComponentHolder extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public ActivityComponentHolder(Activity activity) {
        super(activity);
    }
}
