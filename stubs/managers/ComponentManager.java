// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager, under the name the app's generated Hilt/Dagger code imports.
package managers;

import android.app.Activity;

public class ComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }
}
