package app.identify;

import codegen.OriginatingElement;

import com.elvivan.identify.result.IdentifyResultActivity;

import components.ActivityComponentDefinition;
import internal.ComponentEntryMarker;
import install.InstallIn;

@ComponentEntryMarker
@InstallIn(ActivityComponentDefinition.class)
@OriginatingElement(topLevelClass = IdentifyResultActivity.class)
public interface ResultActivityInjector {
    /**
     * Installed in the activity component; inject takes an IdentifyResultActivity.
     */
    void inject(IdentifyResultActivity activity);
}
