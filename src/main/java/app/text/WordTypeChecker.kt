package app.text

import android.content.Context

/** Classifies one recognised token for pick-word mode: Chinese characters, English letters or digits. */
object WordTypeChecker {

    private val CHINESE = Regex("[\\u4e00-\\u9fa5]+")
    private val ENGLISH = Regex("[a-zA-Z]+")
    private val NUMBER = Regex("[0-9]+")

    @JvmStatic
    fun isChinese(context: Context?, word: String?): Boolean = word != null && CHINESE.matches(word)

    @JvmStatic
    fun isEnglish(context: Context?, word: String?): Boolean = word != null && ENGLISH.matches(word)

    @JvmStatic
    fun isNumber(context: Context?, word: String?): Boolean = word != null && NUMBER.matches(word)
}
