/*
 * Registers the app's Glide module and turns off scanning the manifest for modules.
 */
package me.charity.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    // 关闭清单解析
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
