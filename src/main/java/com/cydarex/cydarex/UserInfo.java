/*
 * A JSON-mapped user whose snake_case fields follow the reply's names. The strings default to
 * empty and coins to "0", so a reply that lacks them keeps these values rather than null.
 */
package com.cydarex.cydarex;

/** The signed-in user as the API returns it and UserInfoStore keeps it. */
public class UserInfo {
    private String id = "";
    private String user_name = "";
    private String avatar = "";
    private String sign = "";
    private String token = "";
    /**
     * Coins arrive as text, not as a number.
     */
    private String coins = "0";
    private int sys_id;
    private int is_vip;
    /**
     * The sign-in and refresh callbacks set this to true before the user is saved.
     */
    private boolean isLogin;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getAvatar() { return avatar; }
    public String getSign() { return sign; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getCoins() { return coins; }
    public void setCoins(String coins) { this.coins = coins; }
    public int getSys_id() { return sys_id; }
    public int getIs_vip() { return is_vip; }
    public boolean isLogin() { return isLogin; }
    public void setLogin(boolean login) { isLogin = login; }
}
