/*
 * Sends form or multipart POSTs for a named service through one shared OkHttp client. post and
 * upload both drop null parameters and pass through send, which appends the query prefix and the
 * service to the host. A reply counts only when its JSON has ret 200; its data member is then
 * parsed with the given type. Every other outcome raises the shared networkError flag, and onData
 * is not called.
 */
package com.android.baselib.network

import android.os.Handler
import android.os.Looper
import app.data.ApiConstants
import app.data.UserInfoStore
import com.cydarex.cydarex.MyApplication
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import util.JsonHelper
import java.io.IOException
import java.lang.reflect.Type

/**
 * Posts a service call (ApiConstants names, "?s=" query) to the API host with the user's token, and
 * hands the answer's data to the callback on the main thread. A failed call sets the app view model's
 * networkError.
 */
object ApiClient {
    private val http = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun baseUrl(): String = ApiConstants.host.let { if (it.contains("://")) it else "https://$it" }

    fun <T> post(service: String, params: Map<String, Any?>, type: Type, onData: (T) -> Unit) {
        val form = FormBody.Builder()
        // Null values are skipped and the rest are sent as toString, so an Int 5 goes as "5".
        params.forEach { (k, v) -> if (v != null) form.add(k, v.toString()) }
        send(service, form.build(), type, onData)
    }

    fun <T> upload(service: String, params: Map<String, Any?>, part: MultipartBody.Part, type: Type, onData: (T) -> Unit) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addPart(part)
        params.forEach { (k, v) -> if (v != null) body.addFormDataPart(k, v.toString()) }
        send(service, body.build(), type, onData)
    }

    private fun <T> send(service: String, body: RequestBody, type: Type, onData: (T) -> Unit) {
        // The token header goes with every call and is empty when the stored user has none.
        val request = Request.Builder()
            .url(baseUrl() + "/" + ApiConstants.QUERY_PREFIX + service)
            .header("token", UserInfoStore.getUserInfo().token ?: "")
            .post(body).build()
        http.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                android.util.Log.w("ApiClient", service, e)
                main.post { MyApplication.getInstance().getAppViewModel().networkError.value = true }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response; a missing body reads as an empty text, which then fails
                // to parse and ends in the null result.
                val text = response.use { it.body?.string() ?: "" }
                val result: T? = try {
                    val json = JsonParser.parseString(text).asJsonObject
                    // A reply that is not an object or has no ret throws and is caught below, so
                    // it gives null just like any ret other than 200.
                    if (json.get("ret").asInt == 200) JsonHelper.gson.fromJson<T>(json.get("data"), type) else null
                } catch (e: RuntimeException) {
                    null
                }
                // OkHttp runs this callback on its own thread, and LiveData's value setter needs
                // the main thread, hence the handler.
                main.post {
                    if (result != null) onData(result)
                    else MyApplication.getInstance().getAppViewModel().networkError.value = true
                }
            }
        })
    }
}
