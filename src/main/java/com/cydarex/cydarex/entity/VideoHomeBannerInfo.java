/*
 * A JSON-mapped item whose jump opens the player for video_id, passing thumb and name along.
 */
package com.cydarex.cydarex.entity;

import android.app.Activity;
import com.cydarex.cydarex.ui.VideoPlayerActivity;

/** A banner, popup or float item; a tap opens its video. */
public class VideoHomeBannerInfo {
    private int id;
    private String thumb = "";
    private int video_id;
    private String name = "";

    public int getId() { return id; }
    public String getThumb() { return thumb; }
    public int getVideo_id() { return video_id; }

    public void jump(Activity activity) {
        // Passes null and false for the player's remaining arguments; the item's own id is not
        // used here.
        VideoPlayerActivity.Companion.start(activity, video_id, thumb, null, name, false);
    }
}
