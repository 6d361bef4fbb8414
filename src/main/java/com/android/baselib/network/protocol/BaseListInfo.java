/*
 * A plain holder that is filled by field name from a reply's data JSON.
 */
package com.android.baselib.network.protocol;

import java.util.ArrayList;
import java.util.List;

/** A page of items as the API returns it, with the total and, for the sign list, the signed days. */
public class BaseListInfo<T> {
    /**
     * Starts empty, so a reply without an items member gives an empty list.
     */
    private List<T> items = new ArrayList<>();
    private int total;
    private int sign_days;

    public List<T> getItems() { return items; }
    public int getTotal() { return total; }
    public int getSign_days() { return sign_days; }
}
