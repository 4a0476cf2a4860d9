package app.typography

/**
 * Each constant is one UTF-16 Char. Every code point here is below 0xFFFF, so toChar() keeps the
 * exact value. A symbol outside that range would need a String of two Chars. Because these are
 * const vals, their values are inlined where they are used, so changing one only takes effect
 * after callers recompile.
 */
object Typography {

    /**
     * A bullet.
     */
    const val BULLET: Char = 0x2022.toChar()

    /**
     * A dagger.
     */
    const val DAGGER: Char = 0x2020.toChar()

    /**
     * A double dagger.
     */
    const val DOUBLE_DAGGER: Char = 0x2021.toChar()

    /**
     * The prime sign.
     */
    const val PRIME: Char = 0x2032.toChar()

    /**
     * The double prime sign.
     */
    const val DOUBLE_PRIME: Char = 0x2033.toChar()

    /**
     * A ">" sign or "greater than" sign.
     */
    const val GREATER_THAN: Char = 0x003E.toChar()

    /**
     * A "<" sign or "less than" sign.
     */
    const val LESS_THAN: Char = 0x003C.toChar()

    /**
     * An "&" sign or "ampersand" sign.
     */
    const val AMP: Char = 0x0026.toChar()

    /**
     * The TM symbol.
     */
    const val TRADEMARK: Char = 0x2122.toChar()

    /**
     * An ellipsis sign. "..."
     */
    const val ELLIPSIS: Char = 0x2026.toChar()

    /**
     * section sign.
     */
    const val SECTION: Char = 0x00A7.toChar()

    /**
     * The pilcrow (paragraphed text).
     */
    const val PARAGRAPH: Char = 0x00B6.toChar()

    /**
     * A copyright sign.
     */
    const val COPYRIGHT: Char = 0x00A9.toChar()

    /**
     * A Registered Trade Mark Sign.
     */
    const val REGISTERED: Char = 0x00AE.toChar()

    /** A Dollar sign.  */
    const val DOLLAR: Char = 0x24.toChar()

    /** A Euro currency sign.  */
    const val EURO: Char = 0x20AC.toChar()

    /** The British Pound sign.  */
    const val POUND: Char = 0x00A3.toChar()

    /** Cent sign.  */
    const val CENT: Char = 0x00A2.toChar()

    /**
     * The main double left-pointing angle bullet.
     */
    @SinceKotlin("1.6")
    const val LEFT_GUILLEMET: Char = 0x00AB.toChar()

    /**
     * Deprecated alias of [LEFT_GUILLEMET].
     */
    @Deprecated(
        "This constant has a typo in the name. Use leftGuillemet instead.",
        ReplaceWith("Typography.leftGuillemet")
    )
    /**
     * Holds the same value as LEFT_GUILLEMET (U+00AB). Callers of either name get an identical
     * inlined Char, so the two stay interchangeable.
     */
    const val LEFT_GUILLEMET_SECOND: Char = LEFT_GUILLEMET

    /**
     * The main double right-pointing angle bullet.
     */
    @SinceKotlin("1.6")
    const val RIGHT_GUILLEMET: Char = 0x00BB.toChar()

    /**
     * Deprecated alias of [RIGHT_GUILLEMET].
     */
    @Deprecated(
        "This constant has a typo in the name. Use rightGuillemet instead.",
        ReplaceWith("Typography.rightGuillemet")
    )
    /**
     * Holds the same value as RIGHT_GUILLEMET (U+00BB). Keep it equal so existing users of this
     * name produce the same character.
     */
    const val RIGHT_GUILLEMET_SECOND: Char = RIGHT_GUILLEMET

    /**
     * left single low quote.
     */
    const val SINGLE_LOW_QUOTE: Char = 0x201a.toChar()

    /**
     * left double low quote.
     */
    const val DOUBLE_LOW_QUOTE: Char = 0x201e.toChar()

    /**
     * left single quote.
     */
    const val LEFT_SINGLE_QUOTE: Char = '‘'

    /**
     * right single quote.
     */
    const val RIGHT_SINGLE_QUOTE: Char = '’'

    /**
     * left double quote.
     */
    const val LEFT_DOUBLE_QUOTE: Char = '“'

    /**
     * right double quote.
     */
    const val RIGHT_DOUBLE_QUOTE: Char = '”'

    /**
     * Double quote for typing.
     */
    const val DOUBLE_QUOTE: Char = 0x0022.toChar()

    /**
     * A en dash.
     */
    const val EN_DASH: Char = 0x2013.toChar()

    /**
     * A em dash.
     */
    const val EM_DASH: Char = 0x2014.toChar()

    /**
     * Math notEqual sign.
     */
    const val NOT_EQUAL: Char = 0x2260.toChar()

    /**
     * Math less than or equal sign.
     */
    const val LESS_OR_EQUAL: Char = 0x2264.toChar()

    /**
     * Math greater than or equal sign.
     */
    const val GREATER_OR_EQUAL: Char = 0x2265.toChar()

    /**
     * The approximate equal sign.
     */
    const val APPROX_EQUAL: Char = 0x2248.toChar()

    /**
     * multiplication sign.
     */
    const val TIMES: Char = 0xd7.toChar()

    /**
     * plus minus sign.
     */
    const val PLUS_MINUS: Char = 0xb1.toChar()

    /**
     * degree.
     */
    const val DEGREE: Char = 0xb0.toChar()

    /**
     * middle dot.
     */
    const val MIDDLE_DOT: Char = 0xb7.toChar()

    /**
     * Char 1/2.
     */
    const val HALF: Char = 0xbd.toChar()

    /**
     * non-breaking space.
     */
    const val NBSP: Char = 0xa0.toChar()
}
