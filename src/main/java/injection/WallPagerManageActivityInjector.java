package injection;

import com.elvivan.implement_module_function.pack_mine.activity.WallPagerManageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of WallPagerManageActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = WallPagerManageActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WallPagerManageActivityInjector {
    void injectActivity(WallPagerManageActivity wallPagerManageActivity);
}
