/*
 * Opens the materials list, filtered by a status string, or one materials detail by order SKU id,
 * each through ARouter with a single string extra.
 */
package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class MaterialsArouterManager {

    //openMaterialsList
    public static void openMaterialsList(String materials_status){
        ARouter.getInstance().build(RouterPath.Materials.LIST)
                .withString("materials_status",materials_status)
                .navigation();
    }

    /**
     * The key materials_orderSkuId must match what the detail screen reads.
     */
    public static void openMateriaDetail(String materials_orderSkuId){
        ARouter.getInstance().build(RouterPath.Materials.DETAIL)
                .withString("materials_orderSkuId",materials_orderSkuId)
                .navigation();
    }
}
