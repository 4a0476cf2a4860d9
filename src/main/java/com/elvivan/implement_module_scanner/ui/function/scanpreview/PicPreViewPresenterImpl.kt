package com.elvivan.implement_module_scanner.ui.function.scanpreview

import mvp.BaseMvpPresenter

/**
 * The folder preview's presenter: the page reads and deletes its folder itself, so it only holds
 * the page.
 */
class PicPreViewPresenterImpl : BaseMvpPresenter<ScanPreviewContracts.PicPreViewView>(),
    ScanPreviewContracts.PicPreViewPresenter
