/*
 * Declares the member-injection hook for ReloadingListFragment and installs it in Hilt's
 * FragmentComponent, so that component can fill the fragment's injected fields.
 */
package reloading.injection;

import dagger.hilt.codegen.OriginatingElement;
import dagger.internal.DaggerGenerated;

import com.elvivan.implement_module_function.reloading.common.fragment.ReloadingListFragment;

@OriginatingElement(
    topLevelClass = ReloadingListFragment.class
)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReloadingListFragmentInjector {
  void injectMembers(ReloadingListFragment instance);
}
