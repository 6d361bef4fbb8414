/*
 * A JSON-mapped day entry that keeps is_sign as the int the reply sends; the welfare page passes
 * these entries to SignDialog.
 */
package com.cydarex.cydarex.entity;

/** One day of the daily sign-in list and its coins. */
public class SignListInfo {
    private int day;
    private int coins;
    private int is_sign;

    public int getDay() { return day; }
    public int getCoins() { return coins; }
    public int getIs_sign() { return is_sign; }
}
