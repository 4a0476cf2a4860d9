/*
 * Supplies ARouter with a Gson-backed serialization service that converts between JSON strings and
 * objects.
 */
package app.service.json

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

@Route(path = "/service/JsonService")
class JsonServiceImpl : SerializationService {
    /**
     * 将json字符串转换成java对象
     *
     * @param text json字符串
     * @param clazz 类的字节码
     */
    @Deprecated("Deprecated in Java", ReplaceWith("Gson().fromJson(text, clazz)", "com.google.gson.Gson"))
    override fun <T> json2Object(text: String?, clazz: Class<T>?): T {
        // A new Gson instance is built on every call, so no converter state is shared between
        // calls.
        return Gson().fromJson(text, clazz)
    }

    /**
     * 将对象转换成json字符串
     *
     * @param instance 实例对象
     */
    override fun object2Json(instance: Any?): String? {
        return Gson().toJson(instance)
    }

    /**
     * 将json转换成对象
     *
     * @param input json字符串
     * @param clazz 类的type(字节码)
     */
    override fun <T> parseObject(input: String?, clazz: Type?): T {
        // Taking a Type rather than a Class lets callers parse generic types such as parameterized
        // lists, which a Class token cannot describe.
        return Gson().fromJson(input, clazz)
    }

    override fun init(context: Context?) {

    }
}
