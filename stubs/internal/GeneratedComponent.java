// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder, under the name the app's generated Hilt/Dagger code imports.
package internal;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Its implementers name the manager getter componentManager(), getComponentManager() or
// getComponent(); each overrides one of the three, and the others hand on to it.
public interface GeneratedComponent extends GeneratedComponentManagerHolder {
    @Override
    default GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    default GeneratedComponentManager<?> getComponentManager() {
        return getComponent();
    }

    default GeneratedComponentManager<?> getComponent() {
        return componentManager();
    }
}
