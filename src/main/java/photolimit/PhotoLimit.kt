package photolimit

/**
 * How many pictures a camera function takes (shots and imports together): one for counting,
 * measuring, recognising and ID photos; two for a two-sided card (ID card, household register,
 * driving licence, double cards) and one for other cards; up to 20 for the page functions, where
 * document, OCR, Word and PDF take one unless their multi-page mode is on (the four flags).
 */
object PhotoLimit {
    private const val MAX_PAGES = 20

    @JvmStatic
    fun getLimit(
        functionId: Int,
        documentMulti: Boolean,
        ocrMulti: Boolean,
        wordMulti: Boolean,
        pdfMulti: Boolean,
        cardType: Int?
    ): Int = when (functionId) {
        1 -> if (documentMulti) MAX_PAGES else 1
        10 -> if (ocrMulti) MAX_PAGES else 1
        5 -> if (wordMulti) MAX_PAGES else 1
        6 -> if (pdfMulti) MAX_PAGES else 1
        7, 8 -> MAX_PAGES
        9 -> if (isTwoSided(cardType)) 2 else 1
        else -> 1
    }

    /** The fewest pictures an import must pick: both sides of a two-sided card, else one. */
    @JvmStatic
    fun getSelectMin(functionId: Int, cardType: Int?): Int = if (functionId == 9 && isTwoSided(cardType)) 2 else 1

    private fun isTwoSided(cardType: Int?): Boolean = cardType == 1 || cardType == 3 || cardType == 7 || cardType == 8
}
