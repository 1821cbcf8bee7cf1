/*
 * Holds product state codes; 6001 marks a product as sold out.
 */
package com.zennonix.publicuseuilibrary.exterior.model;

public class PUAssemblyState {
    /**
     * 已售罄
     */
    public final static int Product_Sold_Out = 6001;
}
