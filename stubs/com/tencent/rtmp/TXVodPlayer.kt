// Stands in for the Tencent video SDK's on-demand player (com.tencent.rtmp.TXVodPlayer): the app's
// VideoView plays with the platform's player and keeps its state in a player.VodPlayer.
package com.tencent.rtmp

import android.content.Context
import player.VodPlayer

open class TXVodPlayer(context: Context) : VodPlayer(context)
