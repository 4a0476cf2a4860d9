// Stand-in for Dagger's dagger.internal.Factory, under the name the app's generated Hilt/Dagger code imports.
package injection;

public interface Factory2<T> extends dagger.internal.Factory<T> {
}
