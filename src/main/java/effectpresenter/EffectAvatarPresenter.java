package effectpresenter;

/**
 * The presenter that the generated component creates for EffectAvatarFragment, which declares its
 * presenter as EffectAvatarPresenter.
 */
public class EffectAvatarPresenter extends presenter.EffectAvatarPresenter {
}
