package ui.count;

import Ill1il1i1II.il11iiIIl1I_2;

import com.elvivan.autocount.count.PicEditCountActivity;

import dagger.internal.DaggerGenerated;

@il11iiIIl1I_2(topLevelClass = PicEditCountActivity.class)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface PicEditCountInjector {
    /**
     * Called at most once per activity, from the base class's injectIfNecessary.
     */
    void injectPicEditCount(PicEditCountActivity data);
}
