/*
 * Shows one transfer record, fetched by the "id" Intent extra, and lets the user attach one image
 * to it. initData shows a progress dialog and asks the presenter for the record, and bindRecord
 * fills the text views and shows either the record's image or the add button. Adding an image
 * first checks the media or storage read permission, then opens a single-pick cropping gallery.
 * onActivityResult stores the compressed path under key 1 of imageUrls, uploads it, and after a
 * successful upload submits the returned URL for recordId. imageUrls and the drawable of
 * ivFankuiImg3 together decide whether a new pick is accepted, and clearImage resets both.
 */
package com.cydarex.cydarex.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import app.data.ApiConstants
import app.util.HostContainer
import appinfo.AppUtils
import base.LoadingHost
import com.bumptech.glide.Glide
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.ImageUrlInfo
import com.cydarex.cydarex.entity.StatusInfo
import com.cydarex.cydarex.entity.ZhuanzhangRecord
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import databinding.ActivityZhuanzhangDetailBinding
import java.io.File
import kotlin.jvm.internal.Ref
import com.luck.picture.lib.config.PictureMimeType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import picture.PictureImageEngine
import picture.SelectorStyles
import presenter.ZhuanzhangPresenter
import preview.ImagePreview
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.DateFormatter
import utils.FileUtils
import utils.ImageLoader

class ZhuanzhangDetailActivity : LoadingHost<ZhuanzhangPresenter<ZhuanzhangDetailActivity>, ActivityZhuanzhangDetailBinding>(R.layout.activity_zhuanzhang_detail) {

    /** 当前记录 ID */
    private var recordId: String = ""

    /** 已选择的图片路径 */
    var imageUrls = mutableMapOf<Int, String>()

    /** 权限请求 */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        onPermissionResult(permissions)
    }

    /**
     * The result is not used, so after a grant the user must tap the add button again;
     * onAddImageClick checks hasStoragePermission() each time before opening the gallery.
     */
    private fun onPermissionResult(@Suppress("UNUSED_PARAMETER") permissions: Map<String, Boolean>) {
        // 权限请求完成，实际授权状态由 hasStoragePermission() 单独查询
    }

    /**
     * On Android 13 (TIRAMISU) and later this checks READ_MEDIA_IMAGES, and before that
     * READ_EXTERNAL_STORAGE; onAddImageClick uses the same split to pick which permission to
     * request.
     */
    private fun hasStoragePermission(): Boolean =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == android.content.pm.PackageManager.PERMISSION_GRANTED
        } else {
            androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        // 从 Intent extras 获取记录 ID
        intent.getStringExtra("id")?.let {
            // Without an "id" extra, recordId stays empty and is still passed to loadRecord.
            recordId = it
        }
        // bindRecord dismisses this dialog when the record arrives.
        showProgressDialog()
        loadRecord(recordId)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView() {
        // 显示返回按钮
        binding.titleBar.backLayout.visibility = View.VISIBLE
        // 返回按钮图标
        binding.titleBar.backIcon.setImageResource(R.drawable.ic_back)
        binding.titleBar.titleText.text = getString(R.string.zhuanzhang_detail_title)

        // 设置标题返回事件
        binding.titleBar.backLayout.setOnClickListener { view ->
            onBackClicked(view)
        }


        // Pull-to-refresh reloads the same recordId through bindRecord.
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    override fun setListeners() {
        // 设置添加图片监听
        binding.addImageButton.setOnClickListener { view ->
            onAddImageClick(view)
        }
        // 删除图片
        binding.deleteImageButton.setOnClickListener { view ->
            clearImage(view)
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    @RequiresApi(Build.VERSION_CODES.O)
    private fun loadRecord(id: String) {
        // The presenter calls back with an activity and the loaded record; bindRecord ignores that
        // activity and uses this instance's binding.
        getPresenter().getTransferDetail(id) { activity, record ->
            bindRecord(activity, record)
        }
    }

    /**
     * Dismisses the dialog before filling the views. An img value of "0" counts as no image, so
     * the container hides and the add button shows. Any other value is loaded by Glide with a
     * placeholder, and tapping it previews the record's image.
     */
    private fun bindRecord(activity: ZhuanzhangDetailActivity, record: ZhuanzhangRecord) {
        dismissProgressDialog()
        binding.orderNoText.text = record.order_no
        binding.goodsNameText.text = record.goods_name
        binding.createdTimeText.text = DateFormatter.format(record.created)
        binding.remarkText.text = record.remark

        Log.d("test", "img=${record.img}")

        // 图片处理
        if (record.img != "0") {
            binding.imageContainer.visibility = View.VISIBLE
            binding.addImageButton.visibility = View.GONE
            // Each bind replaces any earlier listener, including the one onActivityResult sets to
            // preview a local pick.
            binding.ivFankuiImg3.setOnClickListener {
                previewImage(record, it)
            }
            Glide.with(binding.root)
                .load(record.img)
                .placeholder(R.drawable.placeholder_image)
                .into(binding.ivFankuiImg3)
        } else {
            binding.imageContainer.visibility = View.GONE
            binding.addImageButton.visibility = View.VISIBLE
        }

    }

    /**
     * 预览图片（查看大图）
     */
    fun previewImage(record: ZhuanzhangRecord, view: View) {
        // Only record.img is shown; the view argument is ignored.
        ImagePreview.show(this, record.img)
    }

    /**
     * 返回
     */
    fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    /**
     *下拉刷新
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun onRefresh(it: RefreshLayout) {
        // finishRefresh(3000) ends the spinner after 3000 ms, whether or not the reload has
        // finished by then.
        it.finishRefresh(3000)
        loadRecord(recordId)
    }

    fun onAddImageClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (hasStoragePermission()) {
            // Asks for exactly one image (min and max 1) with a fixed 1:1 crop and compression.
            // The pick returns through onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.create())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(false)
                .isGif(false)
                .isPreviewImage(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .setPictureStyle(SelectorStyles.defaultStyle())
                .isCompress(true)
                .setRecyclerAnimationMode(0)
                .showCropFrame(true)
                .showCropGrid(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST) // 传入 REQUEST_CODE
        } else {
            // Only the permission is requested here; the gallery is not opened from the permission
            // callback.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES))
            } else {
                permissionLauncher.launch(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE))
            }
        }
    }


    /**
     * Receives the ObjectRef captured in onActivityResult. The tap previews the first item's path,
     * while the displayed and uploaded file is its compressPath.
     */
    private fun previewSelectedImage(localMedia: Ref.ObjectRef<MutableList<LocalMedia?>>, view: View) {
        localMedia.element[0]?.let {
            // 获取图片路径
            val imageUrl = it.path

            ImagePreview.show(this, imageUrl)
        }
    }

    /**
     * 图片上传结果回调
     */
    private fun onImageUploaded(i: Ref.IntRef, @Suppress("UNUSED_PARAMETER") activity: ZhuanzhangDetailActivity, info: ImageUrlInfo) {
        // Code 1 counts as a successful upload. Once the success count reaches imageUrls.size, the
        // URL from that last upload is submitted. Any failure closes the dialog, says so and drops
        // the picked image without submitting.
        if (info.code == 1) {
            // i is shared by every upload callback started in one onActivityResult pass. Since
            // only key 1 is ever written, imageUrls.size is 1 and the first success triggers the
            // submit.
            i.element++
            if (i.element >= imageUrls.size) {
                // Submits the URL from the upload whose success reached the count.
                getPresenter().submitTransferImage(recordId, info.url) { statusInfo ->
                    onSubmitted(statusInfo)
                }
            }
        } else {
            // The failure path runs clearImage, which empties the drawable and removes key 1, so
            // the next pick passes the null-drawable check in onActivityResult.
            dismissProgressDialog()
            clearImage(binding.ivFankuiImg3)
            HostContainer.showToast(getString(R.string.upload_fail))
        }
    }

    fun onSubmitted(@Suppress("UNUSED_PARAMETER") status: StatusInfo) {
        // The status is not inspected; the callback only closes the dialog.
        dismissProgressDialog()
    }


    /**
     * Any result other than RESULT_OK with CHOOSE_REQUEST goes straight to super without touching
     * the image state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 创建局部变量来存储localMedia
        val localMedia: Ref.ObjectRef<MutableList<LocalMedia?>> = Ref.ObjectRef()

        // The request code is the one passed to the selector in onAddImageClick.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            localMedia.element = PictureSelector.obtainMultipleResult(data) // 把选择的图片存储在 localMedia
            // An empty selection only refreshes the count. A pick is accepted only while
            // ivFankuiImg3 has no drawable, and an image already shown (from bindRecord or an
            // earlier pick) gives a toast instead.
            if (!localMedia.element.isEmpty()) {
                // 还没有图片时才显示所选图片
                if (binding.ivFankuiImg3.drawable == null) {
                    binding.imageContainer.visibility = View.VISIBLE
                    if (binding.imageContainer.visibility == View.VISIBLE) {
                        binding.addImageButton.visibility = View.GONE
                    }
                    // 显示图片
                    localMedia.element[0]?.let {
                        // The compressed file is displayed, and the same compressPath is stored
                        // and uploaded below.
                        ImageLoader.load(binding.ivFankuiImg3, it.compressPath)
                    }

                    // 给图片添加点击事件监听，预览图片
                    binding.ivFankuiImg3.setOnClickListener { v ->
                        previewSelectedImage(localMedia, v)
                    }

                    // 把图片路径添加到列表中

                    imageUrls[1] = localMedia.element[0]!!.compressPath

                    // 显示加载状态
                    showProgressDialog()

                    // 循环上传
                    val i = Ref.IntRef()
                    // Key 1 is the only key written, so this loop uploads one file.
                    if (imageUrls.isNotEmpty()) {
                        for (imageUrl in imageUrls.values) {  // 逐个上传已选图片的本地路径
                            val file = File(imageUrl)
                            // Each file goes as an "image/jpeg" multipart part named "file",
                            // together with its MD5, the string "android" and the app version
                            // code.
                            val fileBody = file.asRequestBody("image/jpeg".toMediaType())
                            val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
                            // The token argument is read from a string resource through the
                            // application context.
                            val token = MyApplication.getInstance().getAppContext().getString(R.string.chongzhitishi4)


                            getPresenter().uploadImage(
                                ApiConstants.TRANSFER_HOME,
                                token,
                                filePart,
                                FileUtils.getFileMD5(file),
                                "android",
                                AppUtils.getVersionCode(this).toString()
                            ) { activity1, it1 ->
                                onImageUploaded(i, activity1, it1)
                            }
                        }
                    }
                } else {
                    // Reached when an image is already displayed; the new pick is dropped.
                    HostContainer.showToast("最多選擇一張照片")
                }
            }

            // 更新图片数量显示
            updateImageCount(imageUrls)
        }

        // 调用父类的 onActivityResult 方法
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 更新图片上传数量显示
     */
    private fun updateImageCount(map: Map<Int, String>) {
        // Shows the count against a limit of 1, for example "(1/1)" after a pick and "(0/1)" after
        // clearImage.
        binding.imageCountText.text = "(${map.size}/1)"
    }

    /**
     * 清除图片
     */
    fun clearImage(view: View) {
        // Also serves as the upload-failure cleanup. It hides the image, clears the drawable and
        // removes key 1 so the next gallery pick is accepted.
        binding.imageContainer.visibility = View.GONE
        binding.addImageButton.visibility = View.VISIBLE

        // 清除图片显示
        binding.ivFankuiImg3.setImageDrawable(null)

        // 清除图片路径数据
        imageUrls.remove(1) // 只删除图片

        // 更新图片数量显示
        updateImageCount(imageUrls)
    }
}
