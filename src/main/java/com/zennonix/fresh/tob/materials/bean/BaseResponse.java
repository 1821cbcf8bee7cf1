package com.zennonix.fresh.tob.materials.bean;

import java.util.List;

/**
 * One page of packaging-deposit rows.
 */
public class BaseResponse {

    private List<MaterialsOrder> data;

    public List<MaterialsOrder> getData() {
        return data;
    }
}
