/*
 * Hand-written view bindings for the record list and record detail screens, each built by bind
 * from an inflated root. Both find their included title bar by the id titleBar and wrap that view
 * in a TitleBarBinding, which then searches only inside it, so the back button and title must sit
 * within the include. Every property is non-null, so a layout missing any id fails when bind runs,
 * not when the view is first used.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cydarex.cydarex.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** View binding of the included title_bar: back button and title. */
class TitleBarBinding(private val rootView: View) : ViewBinding {
    /**
     * TitleBarBinding has no bind of its own; it is only built by the two screen bindings below,
     * from the included view.
     */
    val backLayout: View = rootView.findViewById(R.id.backLayout)
    val backIcon: ImageView = rootView.findViewById(R.id.backIcon)
    val titleText: TextView = rootView.findViewById(R.id.titleText)

    override fun getRoot(): View = rootView
}

/** View binding of activity_zhuanzhang_record: the record list, its refresh layout and the empty view. */
class ActivityZhuanzhangRecordBinding(private val rootView: View) : ViewBinding {
    val titleBar = TitleBarBinding(rootView.findViewById(R.id.titleBar))
    val refreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.refreshLayout)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    /**
     * AppStart's records run waits until the list has rows or this view is shown.
     */
    val emptyView: View = rootView.findViewById(R.id.emptyView)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun bind(view: View) = ActivityZhuanzhangRecordBinding(view)
    }
}

/** View binding of activity_zhuanzhang_detail: the record's texts and its one receipt image. */
class ActivityZhuanzhangDetailBinding(private val rootView: View) : ViewBinding {
    val titleBar = TitleBarBinding(rootView.findViewById(R.id.titleBar))
    val refreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.refreshLayout)
    val orderNoText: TextView = rootView.findViewById(R.id.orderNoText)
    val goodsNameText: TextView = rootView.findViewById(R.id.goodsNameText)
    val createdTimeText: TextView = rootView.findViewById(R.id.createdTimeText)
    val remarkText: TextView = rootView.findViewById(R.id.remarkText)
    val imageCountText: TextView = rootView.findViewById(R.id.imageCountText)
    val imageContainer: View = rootView.findViewById(R.id.imageContainer)
    val ivFankuiImg3: ImageView = rootView.findViewById(R.id.ivFankuiImg3)
    val deleteImageButton: View = rootView.findViewById(R.id.deleteImageButton)
    val addImageButton: View = rootView.findViewById(R.id.addImageButton)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun bind(view: View) = ActivityZhuanzhangDetailBinding(view)
    }
}
