/*
 * A JSON-mapped detail whose text fields default to empty; is_videoshelf is kept as the int the
 * reply holds.
 */
package com.cydarex.cydarex.entity;

/** A video's detail (App.Movie.Info). */
public class VideoDetailInfo {
    private int id;
    private String name = "";
    private String thumb = "";
    private int is_videoshelf;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getThumb() { return thumb; }
    public int is_videoshelf() { return is_videoshelf; }
}
