// Stand-in for the Kotlin standard library's platform random base (internal there), under the name the app's
// ThreadLocalRandomProvider extends: a kotlin.random.Random that draws its bits from getRandom().
package random

abstract class RandomProvider : kotlin.random.Random() {
    abstract fun getRandom(): java.util.Random

    override fun nextBits(bitCount: Int): Int =
        getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
