package reloading.injection;

import Ill1il1i1II.il11iiIIl1I_2;
import dagger.internal.DaggerGenerated;

import com.elvivan.implement_module_function.reloading.common.fragment.ReloadingRecommendListFragment;

@il11iiIIl1I_2(
    topLevelClass = ReloadingRecommendListFragment.class
)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.IIi11lil1ll1Illi_2.class)
public interface ReloadingRecommendListFragmentInjector {
  /**
   * Fills an existing ReloadingRecommendListFragment in place; nothing is created or returned.
   */
  void injectMembers(ReloadingRecommendListFragment instance);
}
