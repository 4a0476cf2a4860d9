// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder, under the name the app's generated Hilt/Dagger code imports.
package component;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface GeneratedComponent extends GeneratedComponentManagerHolder {
    GeneratedComponentManager<?> getComponent();

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return getComponent();
    }
}
