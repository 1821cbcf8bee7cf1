package com.zennonix.fresh.tob.main.entity;

/**
 * The newest app versions: the site version (below it an update is forced) and the tips version
 * (below it an update is offered), with their download link and notes.
 */
public class AppVersion {

    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {

        private String siteAndroidVersion;
        private String siteAndroidVersionExplain;
        private String siteAndroidUrl;
        private String tipsAndroidVersion;
        private String tipsAndroidVersionExplain;

        public String getSiteAndroidVersion() {
            return siteAndroidVersion;
        }

        public String getSiteAndroidVersionExplain() {
            return siteAndroidVersionExplain;
        }

        public String getSiteAndroidUrl() {
            return siteAndroidUrl;
        }

        public String getTipsAndroidVersion() {
            return tipsAndroidVersion;
        }

        public String getTipsAndroidVersionExplain() {
            return tipsAndroidVersionExplain;
        }
    }
}
