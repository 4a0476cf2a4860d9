// Stand-in for Dagger's dagger.internal.Factory, under another name the app's generated Hilt/Dagger code imports.
package factory;

public interface Factory2<T> extends dagger.internal.Factory<T> {
}
