/*
 * An immutable value built in code rather than parsed from JSON: a title and two int icon ids, one
 * for the selected look and one for the unselected look.
 */
package com.cydarex.cydarex.entity;

/** One bottom tab: its title and its selected and unselected icons. */
public class TabInfo {
    private final String title;
    private final int selimage_src;
    private final int nolimage_src;

    public TabInfo(String title, int selimage_src, int nolimage_src) {
        this.title = title;
        this.selimage_src = selimage_src;
        this.nolimage_src = nolimage_src;
    }

    public String getTitle() { return title; }
    public int getSelimage_src() { return selimage_src; }
    public int getNolimage_src() { return nolimage_src; }
}
