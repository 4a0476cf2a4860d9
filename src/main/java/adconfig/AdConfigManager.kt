package adconfig

import app.storage.MmkvOwner
import app.storage.stringDelegate
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import json.JsonUtils

/**
 * The ad places the server configures, kept between starts: each under its ad type and scene
 * ("gromoreSplash" / "spashCodeLaunch"). The raw setting (whose text is its JSON) and the parsed
 * bean are both handed out; an unknown place gives null.
 */
object AdConfigManager : MmkvOwner {
    override val mmkv: MMKV get() = MMKV.mmkvWithID("cs_ad_config")

    private var configs by stringDelegate("{}")

    /** Stores the server's settings: an object of ad types, each an object of scenes. */
    @JvmStatic
    fun save(json: String?) {
        configs = if (json.isNullOrEmpty()) "{}" else json
    }

    @JvmStatic
    fun getConfig(type: String, scene: String): JsonObject? {
        val all = runCatching { JsonParser.parseString(configs).asJsonObject }.getOrNull() ?: return null
        return all.getAsJsonObject(type)?.getAsJsonObject(scene)
    }

    @JvmStatic
    fun getAdConfig(type: String, scene: String): ADSenceConfigBean? =
        getConfig(type, scene)?.let { JsonUtils.fromJson(it.toString(), ADSenceConfigBean::class.java) }

    @JvmStatic fun getSenceConfig(type: String, scene: String) = getAdConfig(type, scene)
    @JvmStatic fun getSplashConfig(type: String, scene: String) = getAdConfig(type, scene)
    @JvmStatic fun getADSenceConfigBean(type: String, scene: String) = getAdConfig(type, scene)
    @JvmStatic fun getAdSpace(type: String, scene: String) = getConfig(type, scene)
    @JvmStatic fun getSceneConfig(type: String, scene: String) = getConfig(type, scene)
}
