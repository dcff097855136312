/*
 * Holds one skill's name, tab and availability; it is Serializable so ConfirmOrderActivity can
 * receive it as an Intent extra.
 */
package com.evvofen.common.bean;

import java.io.Serializable;

/**
 * One skill of a user. typeName is its tab (娱乐 or 生活); state 1 means it can be ordered.
 */
public class SkillsBean implements Serializable {
    private String name;
    private String typeName;
    /**
     * An int defaults to 0, so a skill whose state was never set counts as not orderable.
     */
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
