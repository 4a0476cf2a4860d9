package app.toolbox.injection;

import Ill1il1i1II.il11iiIIl1I_2;

import com.elvivan.scan.toolbox.activity.CountDemoImageActivity;

import IiliIIllIIIi.Ill1illli111_2;

@il11iiIIl1I_2(topLevelClass = CountDemoImageActivity.class)
@Ill1illli111_2
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface CountDemoImageActivityInjector {
    /**
     * The activity's component is cast to this type to fill CountDemoImageActivity's injected
     * members.
     */
    void injectCountDemoImageActivity(CountDemoImageActivity countDemoImageActivity);
}
