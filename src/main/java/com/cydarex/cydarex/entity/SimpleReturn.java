/*
 * Callers compare status with "success" and show desc in every other case.
 */
package com.cydarex.cydarex.entity;

/** A plain result: "success" or a failure with its description. */
public class SimpleReturn {
    private String status = "";
    private String desc = "";

    public String getStatus() { return status; }
    public String getDesc() { return desc; }
}
