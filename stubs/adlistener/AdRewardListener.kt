// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: what a rewarded video ad reports.
package adlistener

interface AdRewardListener {
    fun onAdClicked()
    fun onAdClosed()
    fun onAdFailed(code: Int, msg: String)
    fun onVideoAdPlayError(msg: String)
    fun onVideoAdPlayStart()
    fun onVideoRewarded(flag: Boolean)
}
