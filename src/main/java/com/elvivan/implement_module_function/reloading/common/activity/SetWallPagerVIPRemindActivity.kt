package com.elvivan.implement_module_function.reloading.common.activity

import com.alibaba.android.arouter.facade.annotation.Route

/** The member reminder before a made video is set as the live wallpaper; see SetCallShowVIPRemindActivity. */
@Route(path = "/common/reloading/SetWallPagerVIPRemindActivity")
class SetWallPagerVIPRemindActivity : SetCallShowVIPRemindActivity() {
    override val nextPath = "/common/reloading/SetWallPagerPayActivity"

    override val pageTitle = "设为壁纸"
}
