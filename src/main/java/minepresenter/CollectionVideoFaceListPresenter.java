package minepresenter;

import app.membership.list.MyCollectionPresenter;

/**
 * The presenter that the generated component creates for CollectionVideoFaceListFragment, which declares its
 * presenter as MyCollectionPresenter.
 */
public class CollectionVideoFaceListPresenter extends MyCollectionPresenter {
}
