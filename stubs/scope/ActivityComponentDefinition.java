// Stand-in for Hilt's ActivityComponent, under the name the app's generated Hilt/Dagger code imports.
package scope;

public interface ActivityComponentDefinition extends dagger.hilt.android.components.ActivityComponent {
}
