// Stand-in for javax.inject.Provider, under the name the app's generated Hilt/Dagger code imports.
package I1illi1lllill;

public interface IIi11lil1ll1Illi_2<T> extends javax.inject.Provider<T> {
}
