// Stands in for Kotlin's collection functions (kotlin.collections.CollectionsKt) under this
// obfuscated name: IgQLkYYBcvLXQvHaEIBl = dropLast(n), YuL999FHl3kJPvBnY3FM = toMutableList(),
// MVEXveLBBeJie93vjkM9 = first(), cvMJHQLLIMC9gjXEHgeC = minus(other).
package EjMu3Y3IFvBIYJjuqv9H

object qeELPLejPCCjXclLCyQY_2 {
    @JvmStatic
    fun <T> IgQLkYYBcvLXQvHaEIBl(list: List<T>, n: Int): List<T> = list.dropLast(n)

    @JvmStatic
    fun <T> YuL999FHl3kJPvBnY3FM(list: Collection<T>): MutableList<T> = list.toMutableList()

    @JvmStatic
    fun <T> MVEXveLBBeJie93vjkM9(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> cvMJHQLLIMC9gjXEHgeC(list: Iterable<T>, other: Iterable<T>): List<T> = list.minus(other)
}
