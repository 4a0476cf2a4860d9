// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: the size a GroMore express ad is asked for in, in pixels (0: any).
package adconfig

data class CGExpressAdSize(val width: Int, val height: Int)
