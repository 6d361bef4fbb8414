package com.cydarex.cydarex.entity

/** One transfer record of the user (App.Remit.*); img is "0" while no receipt image is attached. */
data class ZhuanzhangRecord(
    val id: Int = 0,
    val order_no: String = "",
    val status: String = "",
    val goods_name: String = "",
    val remark: String = "",
    val created: Long = 0,
    val img: String = "0",
)

/** The answer of an image upload (App.Transfer.Home): code 1 and the image's URL on success. */
data class ImageUrlInfo(val code: Int = 0, val url: String = "")

/** A plain status answer, "success" or a failure with its description. */
data class StatusInfo(val status: String = "", val desc: String = "")
