// Stand-in for Hilt's ActivityComponent, under the name the app's generated Hilt/Dagger code imports.
package l1I11Ii1lI1iIil;

public interface il11iiIIl1I_2 extends dagger.hilt.android.components.ActivityComponent {
}
