package reloading.injection;

import Ill1il1i1II.il11iiIIl1I_2;
import dagger.internal.DaggerGenerated;

import com.elvivan.implement_module_function.reloading.common.fragment.ReloadingListFragment;

@il11iiIIl1I_2(
    topLevelClass = ReloadingListFragment.class
)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.IIi11lil1ll1Illi_2.class)
public interface ReloadingListFragmentInjector {
  /**
   * Fills an existing ReloadingListFragment in place; nothing is created or returned.
   */
  void injectMembers(ReloadingListFragment instance);
}
