package com.zennonix.fresh.tob.shopcart.bean;

/**
 * A promotion a cart line can take (id 0: none), with its type and whether it is the line's current one.
 */
public class MarketBean {

    private int id;
    private String name;
    private String type;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
