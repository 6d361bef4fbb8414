/*
 * Shows one page of video chapters as grid cells. Each cell has an overall chapter number, the
 * video's thumbnail and a lock badge when the chapter can't be watched. On a tap, the badge's
 * visibility picks the path: open an unlocked chapter through the click listener, buy a locked one
 * automatically when auto-pay is on and coins suffice, or otherwise show a payment dialog.
 */
package app.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChapterActions
import app.data.UserInfoStore
import com.bumptech.glide.Glide
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.db.entity.VideoChapter
import com.cydarex.cydarex.entity.SimpleReturn
import com.cydarex.cydarex.ui.VideoPlayerActivity

class ChapterAdapter(
    private val activity: VideoPlayerActivity?,
    private val videoThumb: String?,
    private val videos: ArrayList<VideoChapter>,
    private val videoList: ArrayList<VideoChapter>,
    private val pageNumber: Int?,
    private val supportFragmentManager: FragmentManager,
    private val bottomSheet: VideoBottomSheetFragment,
    private val position: Int?,
    private val chapterListener: ChapterActions.ChapterClickListener?,
    private val videoPayedListener: ChapterActions.PayResultListener,
) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {
    // return how many chapters in list
    override fun getItemCount(): Int {
        return videoList.size
    }

    // bind chapter number, cover and lock state by position
    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        // Pages hold thirty chapters, so page 2, cell 4 gives 2*30+4+1 = 65; the value is null
        // when pageNumber is null.
        val number = pageNumber?.times(30)?.plus(position)?.plus(1)

        val chapter = holder.itemView.findViewById<TextView>(R.id.chapter)
        val partText = activity?.getString(R.string.part)
        val setText = activity?.getString(R.string.set)
        chapter.text = "$partText$number$setText"

        val videoImage = holder.itemView.findViewById<ImageView>(R.id.video_image)
        // Every cell loads the video's thumb as its cover.
        Glide.with(videoImage).load(videoThumb).placeholder(R.mipmap.loading_placeholder).into(videoImage)

        // Cells read from videoList; the videos list is not read anywhere in this class.
        val video = videoList[position]

        val vip = holder.itemView.findViewById<ConstraintLayout>(R.id.vip)
        // The badge is made invisible rather than gone for watchable chapters, which the click
        // branch below matches on.
        if (video.isCanWatch()) {
            vip.visibility = View.INVISIBLE
        } else {
            vip.visibility = View.VISIBLE
        }

        //when chapter is clicked
        holder.itemView.setOnClickListener{
            // The visibility set during binding, not the chapter data, picks the branch; a GONE
            // badge matches neither branch and the tap does nothing.
            when (holder.itemView.findViewById<ConstraintLayout>(R.id.vip).visibility) {
                View.VISIBLE -> {
                    val userInfo = UserInfoStore.getUserInfo()

                    //check auto payment
                    val paySet = MyApplication.getInstance().getAutoPayDao().findId(video.video_id)
                    // Auto-buy needs this video's stored setting to equal 1 and the coin balance,
                    // parsed from a string, to be strictly greater than the price; an equal
                    // balance goes to the dialog.
                    if (paySet.isAuto() == 1 && Integer.parseInt(userInfo.coins) > video.coins) {
                        activity?.showProgressDialog()
                        // On success the callback clears the progress dialog through the app view
                        // model, refreshes user info and reports the zero-based overall index (65
                        // becomes 64) to the pay listener.
                        activity?.getPresenter()?.buyChapter(video.id, fun (activity: VideoPlayerActivity, sr: SimpleReturn){
                            // Success
                            MyApplication.getInstance().getAppViewModel().showProgressDialog.setValue(false)
                            MyApplication.getUserViewModel().refreshUserInfo()
                            //Request refresh unlock
                            number?.minus(1)?.let { videoPayedListener.onPaySuccess(it, true) }

                        })

                    } else {
                        //Show pay dialog
                        bottomSheet.dismiss()
                        // Gets the adapter's position field and the zero-based overall index; it
                        // is not cancelable, so the user must act inside it.
                        val dialog = VideoPayDialog(video, chapterListener, videoPayedListener, this.position,  number?.minus(1), false, null, isVipChapter = true  )
                        dialog.setCancelable(false)
                        dialog.show(supportFragmentManager, null)
                    }
                }
                View.INVISIBLE -> {
                    bottomSheet.dismiss()
                    // Closes the sheet first, then passes the zero-based overall index and chapter
                    // id to the listener.
                    chapterListener?.onChapterClick(number!! - 1, video.id)
                }
            }
        }
    }

    // creating ViewHolder for chapters
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_video_chapter_item, parent, false)
        return ChapterViewHolder(view)
    }

    fun interface Callback {
        fun onAction()
    }

    // ViewHolder for a chapter item
    inner class ChapterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
