// Stand-in for Hilt's dagger.hilt.EntryPoints, under the name the app's EntryPointAccessors imports.
package component;

import dagger.hilt.EntryPoints;

public final class ComponentMapper {
    private ComponentMapper() {
    }

    public static <T> T getEntryPoint(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
