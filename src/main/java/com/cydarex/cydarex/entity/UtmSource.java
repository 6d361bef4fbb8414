/*
 * Four int ids parsed from a referrer's JSON; any id the JSON omits reads as 0, so 0 cannot be
 * told apart from an absent id.
 */
package com.cydarex.cydarex.entity;

/** Attribution carried by a referrer: the sysId and the video and chapter to open. */
public class UtmSource {
    private int sysId;
    private int videoId;
    private int chapterId;
    private int bookId;

    public int getSysId() { return sysId; }
    public int getVideoId() { return videoId; }
    public int getChapterId() { return chapterId; }
    public int getBookId() { return bookId; }
}
