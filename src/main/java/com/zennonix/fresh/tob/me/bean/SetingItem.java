package com.zennonix.fresh.tob.me.bean;

/**
 * One row of the settings list: its title, the action type, a hint on the right and the update
 * dot.
 */
public class SetingItem {

    private String title;
    private int type;
    private String hint;
    private boolean update;

    public SetingItem(String title, int type) {
        this(title, type, "");
    }

    public SetingItem(String title, int type, String hint) {
        this(title, type, hint, false);
    }

    public SetingItem(String title, int type, String hint, boolean update) {
        this.title = title;
        this.type = type;
        this.hint = hint;
        this.update = update;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isUpdate() {
        return update;
    }
}
