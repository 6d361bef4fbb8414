/*
 * Keeps the service configuration in memory and as JSON in the key-value store. getConfig uses the
 * memory copy if present; otherwise it parses the stored JSON on each call, or returns a default
 * ServiceConfig. saveConfig fills both.
 */
package app.data

import android.app.Activity
import com.cydarex.cydarex.entity.ServiceConfig
import util.JsonHelper
import storage.KvStore

object ServiceConfigStore {
    const val SERVICE_CONFIG_KEY = "SERVICE_CONFIG"

    @JvmField
    var cachedConfig: ServiceConfig? = null

    fun getConfig(): ServiceConfig = cachedConfig ?: KvStore.getString(SERVICE_CONFIG_KEY, null)?.let { json ->
        val config = JsonHelper.fromJson(json, ServiceConfig::class.java)
        config
    } ?: ServiceConfig()

    /**
     * Each switch counts as on only when its field equals exactly 1.
     */
    fun isDownloadSwitchOff(): Boolean = getConfig().download_switch != 1

    fun isFacebookLoginOff(): Boolean = getConfig().facebook_login != 1

    fun isMobileLoginOff(): Boolean = getConfig().mobile_login != 1

    fun saveConfig(config: ServiceConfig, activity: Activity) {
        cachedConfig = config
        KvStore.putString(SERVICE_CONFIG_KEY, JsonHelper.toJson(config))
    }
}
