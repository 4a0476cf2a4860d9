package entrancepresenter;

/**
 * The presenter that the generated component creates for LoginActivity and LoginBindActivity, which declares its
 * presenter as LoginPresenter.
 */
public class LoginPresenter extends app.home.LoginPresenter {
}
