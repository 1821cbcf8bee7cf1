package com.zennonix.fresh.tob.common.view;

/**
 * A coloured marketing tag of a goods: its text and its colour as #RRGGBB.
 */
public class LabelTag {

    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
