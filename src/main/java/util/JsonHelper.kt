/*
 * One shared Gson instance does all conversions. The Type overload serves generic targets such as
 * a TypeToken's type, which a Class cannot express.
 */
package util

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON through Gson. */
object JsonHelper {
    val gson = Gson()

    @JvmStatic fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    @JvmStatic fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)
}
