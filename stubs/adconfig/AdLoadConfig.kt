// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: what a GroMore ad is loaded for: its kind and size.
package adconfig

import request.AdType

class AdLoadConfig(val type: AdType, val size: CGExpressAdSize)
