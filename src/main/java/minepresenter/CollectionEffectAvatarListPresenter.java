package minepresenter;

import app.membership.list.EffectPicturePresenter;

/**
 * The presenter that the generated component creates for CollectionEffectAvatarListFragment, which declares its
 * presenter as EffectPicturePresenter.
 */
public class CollectionEffectAvatarListPresenter extends EffectPicturePresenter {
}
