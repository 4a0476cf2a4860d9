package changetask

/** The topic detail page's presenter under the name its members injector uses. */
open class SpecialDetailsPresenter : SpecialPresenter()
