// Stand-in for Dagger's dagger.internal.Factory, under the name the app's generated Hilt/Dagger code imports.
package codegen;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
