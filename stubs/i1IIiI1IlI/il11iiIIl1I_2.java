// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager, under the name the app's generated Hilt/Dagger code imports.
package i1IIiI1IlI;

import android.app.Activity;

public class il11iiIIl1I_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public il11iiIIl1I_2(Activity activity) {
        super(activity);
    }

    // generatedComponent()
    public Object IliilliIilIlii() {
        return generatedComponent();
    }
}
