package com.elvivan.picedit.patch_work

import mvp.BaseView

/** The certificate patchwork page (LicenseResultActivity): the page is the view; it asks its presenter for nothing. */
interface LicenseResultContract {
    interface View : BaseView
}
