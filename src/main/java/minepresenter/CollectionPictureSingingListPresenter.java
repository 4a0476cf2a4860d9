package minepresenter;

import app.membership.list.CollectionPresenter;

/**
 * The presenter that the generated component creates for CollectionPictureSingingListFragment, which declares its
 * presenter as CollectionPresenter.
 */
public class CollectionPictureSingingListPresenter extends CollectionPresenter {
}
