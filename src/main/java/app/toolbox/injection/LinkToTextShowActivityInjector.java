package app.toolbox.injection;

import Ill1il1i1II.il11iiIIl1I_2;

import com.elvivan.scan.toolbox.activity.ToolsLinkToTextShowActivity;

import dagger.internal.DaggerGenerated;

@il11iiIIl1I_2(topLevelClass = ToolsLinkToTextShowActivity.class)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface LinkToTextShowActivityInjector {
    /**
     * HiltLinkToTextShowBaseActivity casts its component to this type, once per activity instance.
     */
    void injectLinkToTextShowActivity(ToolsLinkToTextShowActivity toolsLinkToTextShowActivity);
}
