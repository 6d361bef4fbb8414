/*
 * The list, detail and image-edit calls go through BasePresenter.call with their service
 * constants. uploadImage instead sends a multipart request through ApiClient.upload, with the
 * service, four form fields, the file part and an anonymous TypeToken subclass so the answer is
 * parsed as ImageUrlInfo. Its result reaches onData together with host.
 */
package presenter

import app.data.ApiConstants
import com.android.baselib.network.ApiClient
import com.android.baselib.network.BasePresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.entity.ImageUrlInfo
import com.cydarex.cydarex.entity.StatusInfo
import com.cydarex.cydarex.entity.ZhuanzhangRecord
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody

/** The transfer-record calls: list, one record, image upload and the image's submission. */
class ZhuanzhangPresenter<H> : BasePresenter<H>() {

    /**
     * page and limit are passed through as given, with no range check here.
     */
    fun getTransferList(page: Int, limit: Int, onData: (H, BaseListInfo<ZhuanzhangRecord>) -> Unit) =
        call(ApiConstants.REMIT_GET_LIST, "page" to page, "limit" to limit, onData = onData)

    fun getTransferDetail(id: String, onData: (H, ZhuanzhangRecord) -> Unit) =
        call(ApiConstants.REMIT_GET_BY_ID, "id" to id, onData = onData)

    /**
     * Unlike the others, onData here receives only the StatusInfo; the first callback argument is
     * dropped.
     */
    fun submitTransferImage(id: String, img: String, onData: (StatusInfo) -> Unit) =
        call<StatusInfo>(ApiConstants.REMIT_EDIT_IMG, "id" to id, "img" to img) { _, it -> onData(it) }

    /** Uploads one file part with its MD5, platform and app version to the service. */
    fun uploadImage(
        service: String, token: String, file: MultipartBody.Part, md5: String, platform: String, version: String,
        onData: (H, ImageUrlInfo) -> Unit,
    ) = ApiClient.upload<ImageUrlInfo>(
        service, mapOf("token" to token, "md5" to md5, "platform" to platform, "version" to version), file,
        object : TypeToken<ImageUrlInfo>() {}.type,
    ) { onData(host, it) }
}
