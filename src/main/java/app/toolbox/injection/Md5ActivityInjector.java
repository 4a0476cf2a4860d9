package app.toolbox.injection;

import Ill1il1i1II.il11iiIIl1I_2;

import com.elvivan.scan.toolbox.activity.ToolsMd5Activity;

import dagger.internal.DaggerGenerated;

@il11iiIIl1I_2(topLevelClass = ToolsMd5Activity.class)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface Md5ActivityInjector {
    /**
     * HiltMd5BaseActivity casts its component to this type before injecting.
     */
    void injectMd5Activity(ToolsMd5Activity toolsMd5Activity);
}
