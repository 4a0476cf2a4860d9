// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder, under the name the app's generated Hilt/Dagger code imports.
package component;

import dagger.hilt.internal.GeneratedComponentManager;

public interface GeneratedComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManagerHolder {
    GeneratedComponentManager<?> getComponentManager();

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }
}
