/*
 * Groups the view and presenter interfaces for the folder image preview; neither adds members
 * beyond its base type.
 */
package com.elvivan.implement_module_scanner.ui.function.scanpreview

import mvp.BasePresenter
import mvp.BaseView

/**
 * 1. 类的作用：预览文件夹图片 契约类
 */
class ScanPreviewContracts {
    interface PicPreViewPresenter : BasePresenter<PicPreViewView> {
    }

    interface PicPreViewView : BaseView {
    }
}
