package minepresenter;

import app.membership.list.FaceCollectionPresenter;

/**
 * The presenter that the generated component creates for CollectionPictureFaceListFragment, which declares its
 * presenter as FaceCollectionPresenter.
 */
public class CollectionPictureFaceListPresenter extends FaceCollectionPresenter {
}
