package manager

/**
 * The masked phone numbers of the VIP centre's "just opened" ticker: 30 of them, one per record,
 * made from fixed operator prefixes and tail digits.
 */
object MockData {

    private val prefixes = listOf("130", "131", "132", "135", "136", "137", "138", "139", "150", "151",
        "152", "155", "156", "157", "158", "159", "166", "170", "176", "177",
        "178", "180", "181", "182", "183", "185", "186", "187", "188", "189")

    @JvmStatic
    fun mobileList(): List<String> = prefixes.mapIndexed { index, prefix ->
        prefix + "****" + ((index * 3797 + 1024) % 10000).toString().padStart(4, '0')
    }
}
