package me.charity.core

import glidemodule.AppGlideModule
import glideannotation.GlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    // 关闭清单解析
    override fun isManifestParsingEnabled(): Boolean {
        // False skips manifest scanning, so only annotated modules register.
        return false
    }
}
