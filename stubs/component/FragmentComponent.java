// Stand-in for Hilt's FragmentComponent, under the name the app's generated Hilt/Dagger code imports.
package component;

public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
