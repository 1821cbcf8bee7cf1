/*
 * Route paths for the C and B switch providers, sharing one prefix.
 */
package com.zennonix.fresh.merge;

public class Constant{

    private final static String MERGE = "/AppMerge";

    public final static String TOC_PROVIDER = MERGE + "toc/tocprovider";
    public final static String TOB_PROVIDER = MERGE + "tob/tobprovider";

}
