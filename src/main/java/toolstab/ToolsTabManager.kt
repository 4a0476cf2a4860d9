package toolstab

import config.AppConfig

/** The tools tab's data as its page last stored it; null before it first loaded. */
object ToolsTabManager {
    @JvmStatic
    fun getCacheData(): String? = AppConfig.getToolsJson().takeIf { it.isNotEmpty() }
}
