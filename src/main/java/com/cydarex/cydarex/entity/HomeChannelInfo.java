/*
 * A JSON-mapped id and name pair, with the name defaulting to empty.
 */
package com.cydarex.cydarex.entity;

/** A home channel. */
public class HomeChannelInfo {
    private int id;
    private String name = "";

    public int getId() { return id; }
    public String getName() { return name; }
}
