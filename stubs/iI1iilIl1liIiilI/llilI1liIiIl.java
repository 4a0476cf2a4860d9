// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder, under the name the app's generated Hilt/Dagger code imports.
package iI1iilIl1liIiilI;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface llilI1liIiIl extends GeneratedComponentManagerHolder {
    // generatedComponent()
    Object IliilliIilIlii();

    // componentManager()
    GeneratedComponentManager<?> IliIll1iI1l1I111();

    @Override
    default Object generatedComponent() {
        return IliilliIilIlii();
    }

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return IliIll1iI1l1I111();
    }
}
