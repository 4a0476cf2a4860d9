// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: the formats of ad a request may name.
package adrequest

object AdFormat {
    enum class Type { DEFAULT, REWARD, SPLASH }
}
