package app.toolbox.injection;

import Ill1il1i1II.il11iiIIl1I_2;

import com.elvivan.scan.toolbox.activity.ToolsLinkToTextShowActivity;

import IiliIIllIIIi.Ill1illli111_2;

@il11iiIIl1I_2(topLevelClass = ToolsLinkToTextShowActivity.class)
@Ill1illli111_2
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface LinkToTextShowActivityInjector {
    /**
     * HiltLinkToTextShowBaseActivity casts its component to this type, once per activity instance.
     */
    void injectLinkToTextShowActivity(ToolsLinkToTextShowActivity toolsLinkToTextShowActivity);
}
