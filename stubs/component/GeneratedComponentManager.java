// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager, under the name the app's generated Hilt/Dagger code imports.
package component;

public interface GeneratedComponentManager<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
}
