/*
 * Persists the signed-in user as JSON under one key in the key-value store. Each getter parses the
 * stored JSON again through getUserInfo, which returns an empty UserInfo when nothing is stored;
 * clearUserInfo removes the key.
 */
package app.data

import com.cydarex.cydarex.UserInfo
import util.JsonHelper
import storage.KvStore

object UserInfoStore {
    const val USER_INFO_KEY: String = "USER_INFO"

    public fun getAvatar(): String = getUserInfo().avatar

    public fun getId(): String = getUserInfo().id

    public fun getSign(): String = getUserInfo().sign

    public fun getToken(): String = getUserInfo().token

    public fun getUserName(): String = getUserInfo().user_name

    fun clearUserInfo() {
        KvStore.remove(USER_INFO_KEY)
    }

    fun getUserInfo(): UserInfo {
        getUserInfoJson()?.let { json ->
            return JsonHelper.fromJson(json, UserInfo::class.java)
        }

        return UserInfo()
    }

    fun getUserInfoJson(): String? = KvStore.getString(USER_INFO_KEY, null)

    fun isLoggedIn(): Boolean = getUserInfo().isLogin

    fun saveUserInfo(userInfo: UserInfo) {
        val token: String? = userInfo.token
        // Reads the token before the write below, so a null or empty token is replaced by the one
        // already saved.
        if (token == null || token.isEmpty()) {
            userInfo.token = getToken()
        }

        KvStore.putString(USER_INFO_KEY, JsonHelper.toJson(userInfo))
    }
}
