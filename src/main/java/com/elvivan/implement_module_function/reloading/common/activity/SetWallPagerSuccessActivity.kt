package com.elvivan.implement_module_function.reloading.common.activity

import com.alibaba.android.arouter.facade.annotation.Route

/** The page opened once a made video is set as the live wallpaper; see SetCallShowSuccessActivity. */
@Route(path = "/common/reloading/SetWallPagerSuccessActivity")
class SetWallPagerSuccessActivity : SetCallShowSuccessActivity() {
    override val pageTitle = "设为壁纸"

    override val doneText = "壁纸设置成功"
}
