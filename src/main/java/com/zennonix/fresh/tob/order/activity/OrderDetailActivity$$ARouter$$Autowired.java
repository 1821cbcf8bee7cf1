/*
 * Fills the routed fields of OrderDetailActivity when ARouter injection runs. It reads the order
 * id and order code from the launching Intent and resolves the order service provider by its route
 * path.
 */
package com.zennonix.fresh.tob.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IOrderProvider;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderDetailActivity substitute = (OrderDetailActivity) target;
        // The field's current value is the default, so a launch without the extra leaves orderId
        // unchanged.
        substitute.orderId = substitute.getIntent().getLongExtra("orderId", substitute.orderId);
        substitute.ordeCode = substitute.getIntent().getStringExtra("order_code");
        substitute.iOrderProvider = (IOrderProvider)ARouter.getInstance().build("/ToBOrder/order_service").navigation();
    }
}
