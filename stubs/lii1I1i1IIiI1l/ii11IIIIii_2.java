// Stand-in for Dagger's dagger.MembersInjector, under the name the app's generated Hilt/Dagger code imports.
package lii1I1i1IIiI1l;

public interface ii11IIIIii_2<T> extends dagger.MembersInjector<T> {
    // injectMembers(T)
    void il11iiIIl1I(T instance);

    @Override
    default void injectMembers(T instance) {
        il11iiIIl1I(instance);
    }
}
