package common

/**
 * The names the VIP centre's "opened a membership" carousel shows: 30 masked phone numbers, made
 * from their index so that each reads like a real number and none is one.
 */
object MemberNames {
    @JvmStatic
    val names: List<String> = List(30) { i ->
        "1${3 + i % 7}${(i * 7 + 3) % 10}****${1000 + (i * 2713 + 457) % 9000}"
    }
}
