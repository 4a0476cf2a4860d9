package typography

/**
 * Splits text around every match of [pattern] (a regular expression), e.g. `TextSplitter("\n")`
 * cuts a text into its lines. A [limit] of 0 returns every piece.
 */
class TextSplitter(pattern: String) {

    private val regex = Regex(pattern)

    fun split(input: CharSequence, limit: Int = 0): List<String> = regex.split(input, limit)
}
