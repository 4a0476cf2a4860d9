// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder, under the name the app's generated Hilt/Dagger code imports.
package componentsupport;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface ComponentManagerHolder extends GeneratedComponentManagerHolder {
    GeneratedComponentManager<?> getComponentManager();

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }
}
