/*
 * A JSON-mapped list entry with view and favor counters and a local selection flag. It also has a
 * handler that opens the player from any view's context.
 */
package com.cydarex.cydarex.entity;

import android.view.View;
import com.cydarex.cydarex.ui.VideoPlayerActivity;

/** A video in a list: feed, shelf, history or search. */
public class VideoInfo {
    private int video_id;
    private String name = "";
    private String thumb = "";
    private String description = "";
    private int total;
    private int total_views;
    private int total_favors;
    /**
     * Local state only; a freshly parsed entry starts unselected.
     */
    private boolean isSelect;

    public int getVideo_id() { return video_id; }
    public String getName() { return name; }
    public String getThumb() { return thumb; }
    public String getDescription() { return description; }
    public int getTotal() { return total; }
    public int getTotal_views() { return total_views; }
    public int getTotal_favors() { return total_favors; }
    public boolean isSelect() { return isSelect; }
    public void setSelect(boolean select) { isSelect = select; }

    public void goVideoDetail(View view) {
        // Starts the player from the clicked view's context, which need not be an Activity.
        VideoPlayerActivity.Companion.start(view.getContext(), video_id, thumb, null, name, false);
    }
}
