// Stand-in for Hilt's FragmentComponent, under the name the app's generated Hilt/Dagger code imports.
package l1I11Ii1lI1iIil;

public interface IIi11lil1ll1Illi_2 extends dagger.hilt.android.components.FragmentComponent {
}
