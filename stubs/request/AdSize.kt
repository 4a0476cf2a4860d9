// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: the size an ad is asked for in, in pixels (0: any).
package request

data class AdSize(val width: Int, val height: Int)
