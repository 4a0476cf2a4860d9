// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: an ad request: its kind (or format) and the ad's size.
package request

import adrequest.AdFormat

class AdRequest(val type: AdType = AdType.Default, val size: AdSize? = null) {
    constructor(format: AdFormat.Type) : this(AdType.Default)
}
