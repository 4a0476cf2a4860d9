// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder, under the name the app's generated Hilt/Dagger code imports.
package componentsupport;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Its implementers name the manager getter either componentManager() or getComponentManager(); each
// overrides one of the two, and the other hands on to it.
public interface ComponentManagerHolder extends GeneratedComponentManagerHolder {
    @Override
    default GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    default GeneratedComponentManager<?> getComponentManager() {
        return componentManager();
    }
}
