/*
 * Wraps the source object, which stays null when the JSON has none.
 */
package com.cydarex.cydarex.entity;

/** The utm_content JSON of a stored referrer. */
public class UtmContent {
    private UtmSource source;

    public UtmSource getSource() { return source; }
}
