/*
 * A JSON-mapped offer. Its id goes to billing, isSelect is screen state that the list toggles, and
 * GoodsInfo holds the texts, price and coins for display.
 */
package com.cydarex.cydarex.entity;

/** An offer of the recharge or VIP screen. */
public class CommodityInfo {
    private int id;
    /**
     * CommodityActivity.select sets this so that at most one offer is selected.
     */
    private boolean isSelect;
    private GoodsInfo googsInfo = new GoodsInfo();

    public int getId() { return id; }
    public boolean isSelect() { return isSelect; }
    public void setSelect(boolean select) { isSelect = select; }
    public GoodsInfo getGoogsInfo() { return googsInfo; }

    /**
     * Nested display data; when the reply leaves fields out they stay empty strings and 0 coins.
     */
    public static class GoodsInfo {
        private String title = "";
        private String symbol = "";
        private String price = "";
        private String vip_ori_price = "";
        private String vip_activity_tag = "";
        private String vip_activity_desc = "";
        private int coins;

        public String getTitle() { return title; }
        public String getSymbol() { return symbol; }
        public String getPrice() { return price; }
        public String getVip_ori_price() { return vip_ori_price; }
        public String getVip_activity_tag() { return vip_activity_tag; }
        public String getVip_activity_desc() { return vip_activity_desc; }
        public int getCoins() { return coins; }
    }
}
