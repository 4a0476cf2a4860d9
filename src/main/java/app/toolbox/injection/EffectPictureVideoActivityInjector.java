package app.toolbox.injection;

import Ill1il1i1II.il11iiIIl1I_2;

import com.elvivan.scan.toolbox.activity.EffectPictureVideoActivity;

import dagger.internal.DaggerGenerated;

@il11iiIIl1I_2(topLevelClass = EffectPictureVideoActivity.class)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface EffectPictureVideoActivityInjector {
    /**
     * HiltLinkToTextShowBaseActivity casts its component to an interface of this kind; this one
     * fills the EffectPictureVideoActivity's injected members.
     */
    void injectEffectPictureVideoActivity(EffectPictureVideoActivity effectPictureVideoActivity);
}
