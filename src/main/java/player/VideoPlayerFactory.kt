package player

import android.content.Context
import com.tencent.rtmp.TXVodPlayer

/** The player the result page gives its video view. */
class VideoPlayerFactory(context: Context) : TXVodPlayer(context)
