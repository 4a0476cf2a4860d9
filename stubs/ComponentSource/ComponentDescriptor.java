// Stand-in for Hilt's SingletonComponent, under the name the app's generated Hilt/Dagger code imports.
package ComponentSource;

public interface ComponentDescriptor extends dagger.hilt.components.SingletonComponent {
}
