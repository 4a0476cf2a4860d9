package contract;

/**
 * The login pages' contract under the name the pages import: the same View, IView and Presenter
 * as app.guide.contract.LoginContract, which the presenter implements.
 */
public interface LoginContract extends app.guide.contract.LoginContract {
}
