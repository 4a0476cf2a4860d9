// Stands in for the Tencent video SDK's constants (com.tencent.rtmp.TXLiveConstants): the render
// mode the live wallpaper asks for.
package com.tencent.rtmp

object TXLiveConstants {
    const val RENDER_MODE_FULL_FILL_SCREEN = 0
}
