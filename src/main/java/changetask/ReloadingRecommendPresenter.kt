package changetask

import presenter.ChangeTaskPresenter

/** The recommend list's presenter under the name its members injector uses. */
open class ReloadingRecommendPresenter : ChangeTaskPresenter()
