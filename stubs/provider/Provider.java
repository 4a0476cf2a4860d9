// Stand-in for javax.inject.Provider, under the name the app's generated Hilt/Dagger code imports; it is one.
package provider;

public interface Provider<T> extends javax.inject.Provider<T> {
}
