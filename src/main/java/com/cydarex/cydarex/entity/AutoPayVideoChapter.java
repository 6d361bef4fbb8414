/*
 * A plain pair that MyApplication.AutoPayDao writes to and reads from the key-value store, one
 * entry per video.
 */
package com.cydarex.cydarex.entity;

/** The auto-pay choice for one video: isAuto 1 buys locked chapters without asking. */
public class AutoPayVideoChapter {
    public int videoId;
    public int isAuto;

    public AutoPayVideoChapter(int videoId, int isAuto) {
        this.videoId = videoId;
        this.isAuto = isAuto;
    }

    public int isAuto() { return isAuto; }
}
