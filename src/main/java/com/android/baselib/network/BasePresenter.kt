/*
 * Holds one host and wraps ApiClient.post so that each reply reaches the callback together with
 * that host.
 */
package com.android.baselib.network

import com.google.gson.reflect.TypeToken

/** A presenter attached to one host (activity or fragment); each call answers with (host, data). */
open class BasePresenter<H> {
    private var attached: H? = null

    /**
     * Reading it before attach throws.
     */
    val host: H get() = attached!!

    fun attach(host: H) {
        attached = host
    }

    inline fun <reified T> call(service: String, vararg params: Pair<String, Any?>, crossinline onData: (H, T) -> Unit) {
        // The anonymous TypeToken keeps the reified T with its generics, so
        // BaseListInfo<VideoInfo> parses its items as VideoInfo.
        ApiClient.post<T>(service, mapOf(*params), object : TypeToken<T>() {}.type) { onData(host, it) }
    }
}
