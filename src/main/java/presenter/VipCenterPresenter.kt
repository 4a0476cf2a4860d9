package presenter

/**
 * The VIP centre's presenter under the name VIPCenterActivity imports; the injector builds
 * minepresenter.VIPCenterPresenter for it.
 */
typealias VipCenterPresenter = minepresenter.VIPCenterPresenter
