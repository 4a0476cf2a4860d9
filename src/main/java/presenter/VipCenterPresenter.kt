package presenter

/**
 * The VIP centre's presenter: VipPayPresenter implements VipCenterContract (tabs, carousel, login
 * and payment).
 */
typealias VipCenterPresenter = app.membership.list.VipPayPresenter
