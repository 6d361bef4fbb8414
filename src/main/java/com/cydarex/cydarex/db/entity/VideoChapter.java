/*
 * A JSON-mapped chapter whose only logic is the watch rule; its snake_case accessors follow the
 * reply's field names.
 */
package com.cydarex.cydarex.db.entity;

/** One chapter (episode) of a video; priced chapters are watchable once bought. */
public class VideoChapter {
    private int id;
    private int video_id;
    private String title = "";
    private String video_url = "";
    private int coins;
    private int is_buy;
    private int is_vip;

    public int getId() { return id; }
    public int getVideo_id() { return video_id; }
    public String getTitle() { return title; }
    public String getVideo_url() { return video_url; }
    public int getCoins() { return coins; }
    public int get_is_vip() { return is_vip; }
    public void set_is_buy(int isBuy) { is_buy = isBuy; }

    /**
     * A free chapter (coins 0) always passes; a priced one, for example 30 coins, passes only when
     * is_buy is 1.
     */
    public boolean isCanWatch() { return coins == 0 || is_buy == 1; }
}
