package scanmine;

import app.presenter.factory.MemberPresenter;

/**
 * The presenter that the generated component creates for MineFragment, which declares its
 * presenter as MemberPresenter.
 */
public class MinePresenter extends MemberPresenter {
}
