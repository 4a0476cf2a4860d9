package app.toolbox.injection;

import Ill1il1i1II.il11iiIIl1I_2;

import com.elvivan.scan.toolbox.activity.ToolsRemoveLogoActivity;

import dagger.internal.DaggerGenerated;

@il11iiIIl1I_2(topLevelClass = ToolsRemoveLogoActivity.class)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface RemoveLogoActivityInjector {
    /**
     * The activity's component is cast to this type; this call fills ToolsRemoveLogoActivity's
     * injected members.
     */
    void injectRemoveLogoActivity(ToolsRemoveLogoActivity toolsRemoveLogoActivity);
}
