/*
 * Every call goes through mmkv(), which asks MMKV for its default instance each time. put uses the
 * typed encode for Boolean, Int and Long and removes the key on null. Anything else is stored as
 * its toString, so a Double 1.5 becomes the string "1.5" and must be read back with get or
 * getString, not getInt.
 */
package storage

import com.tencent.mmkv.MMKV

/** The app's key-value store over MMKV's default store. */
object KvStore {
    @JvmStatic fun mmkv(): MMKV = MMKV.defaultMMKV()

    fun put(key: String, value: Any?) {
        when (value) {
            null -> remove(key)
            is Boolean -> mmkv().encode(key, value)
            is Int -> mmkv().encode(key, value)
            is Long -> mmkv().encode(key, value)
            else -> mmkv().encode(key, value.toString())
        }
    }

    fun get(key: String): String? = mmkv().decodeString(key, null)

    fun getInt(key: String, defaultValue: Int): Int = mmkv().decodeInt(key, defaultValue)

    fun getString(key: String, defaultValue: String?): String? = mmkv().decodeString(key, defaultValue)

    fun putString(key: String, value: String) = put(key, value)

    fun remove(key: String) = mmkv().removeValueForKey(key)
}
