// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: the kinds of ad.
package request

enum class AdType { Default, Feed, Splash, Interstitial, Reward }
