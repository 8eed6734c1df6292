/*
 * Read-only pair of a display label and the value sent back for it.
 */
package com.melbelio.app.entity;

/** 名称/值 选项 */
public class Label {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
