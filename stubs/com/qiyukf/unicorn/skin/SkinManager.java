// Stand-in for the Qiyu customer-service SDK's SkinManager: no skin is loaded here.
package com.qiyukf.unicorn.skin;

public class SkinManager {
    private static final SkinManager instance = new SkinManager();
    private final Skin skin = new Skin(0xFF337EFF);

    public static SkinManager getInstance() {
        return instance;
    }

    public boolean isSkinEnabled() {
        return false;
    }

    public Skin getSkin() {
        return skin;
    }

    public static class Skin {
        private final int themeColor;

        public Skin(int themeColor) {
            this.themeColor = themeColor;
        }

        public int getThemeColor() {
            return themeColor;
        }
    }
}
