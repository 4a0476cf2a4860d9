package login

/** What the login popup asks of the login module's presenter. */
interface ILoginPresenter<V : LoginView> {
    fun attachView(view: V)
    fun detachView()
    fun sendSmsCode(mobile: String)
    fun mobileLogin(mobile: String, code: String)
    fun bindMobile(mobile: String, code: String)
    fun oneKeyLogin(token: String?, type: Int)
    fun oneKeyBind(token: String?, type: Int)
}
