package cache

import app.util.AppSettings

/**
 * The camera page's cached server lists and one-time flags, kept in the app's settings store:
 * the first-use experiences, the identify objects, and whether the count page's import guide
 * still shows.
 */
object CacheManager {
    @JvmStatic
    fun getFirstExperienceJson(): String? = AppSettings.firstExperDataListString

    @JvmStatic
    fun setFirstExperienceJson(json: String?) {
        AppSettings.firstExperDataListString = json
    }

    @JvmStatic
    fun getIdentifyListJson(): String? = AppSettings.identifyListString

    @JvmStatic
    fun setIdentifyListJson(json: String?) {
        AppSettings.identifyListString = json
    }

    @JvmStatic
    fun setShowImportGuide(show: Boolean) {
        AppSettings.isFirstImportImageGuideXpopup = show
    }
}
