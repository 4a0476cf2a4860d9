package app.converter

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Converts between JSON text and objects for the HTTP layer.
 */
class ConverterFactory private constructor(val gson: Gson) {

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)

    companion object {
        @JvmStatic
        fun create(gson: Gson): ConverterFactory = ConverterFactory(gson)
    }
}
