package app.identify;

import codegen.OriginatingElement;

import com.elvivan.identify.result.IdentifyResultActivity;

import dagger.hilt.android.components.ActivityComponent;
import internal.ComponentEntryMarker;
import install.InstallIn;

@ComponentEntryMarker
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IdentifyResultActivity.class)
public interface ResultActivityInjector {
    /**
     * Installed in the activity component; inject takes an IdentifyResultActivity.
     */
    void inject(IdentifyResultActivity activity);
}
