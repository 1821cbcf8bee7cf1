// Stand-in for the Qiyu customer-service SDK's MimeType: the kinds of media the picker offers.
package com.qiyukf.unicorn.mediaselect;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE,
    VIDEO;

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }
}
