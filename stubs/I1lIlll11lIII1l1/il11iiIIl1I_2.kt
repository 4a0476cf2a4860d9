// Stand-in for the video SDK's on-demand player (TXVodPlayer, renamed): no SDK here, so it is the
// app's own player.VodPlayer, which keeps the path, loop and playing state for the video view that
// plays it with the platform's player.
package I1lIlll11lIII1l1

import android.content.Context
import player.VodPlayer

class il11iiIIl1I_2(context: Context) : VodPlayer(context)
