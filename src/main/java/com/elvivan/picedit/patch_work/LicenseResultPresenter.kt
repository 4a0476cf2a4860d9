package com.elvivan.picedit.patch_work

import mvp.BaseMvpPresenter

/** The presenter the component hands LicenseResultActivity; the page makes no request through it, so it only keeps the view. */
class LicenseResultPresenter : BaseMvpPresenter<LicenseResultContract.View>()
