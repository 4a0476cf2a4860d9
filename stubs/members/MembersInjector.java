// Stand-in for dagger.MembersInjector, under the name the app's generated Hilt/Dagger code imports; it is one.
package members;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
