package app.toolbox.injection;

import Ill1il1i1II.il11iiIIl1I_2;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;

import dagger.internal.DaggerGenerated;

@il11iiIIl1I_2(topLevelClass = ToolsLinkToTextActivity.class)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface LinkToTextActivityInjector {
    /**
     * HiltLinkToTextMvpBaseActivity casts its component to this type before injecting.
     */
    void injectLinkToTextActivity(ToolsLinkToTextActivity toolsLinkToTextActivity);
}
