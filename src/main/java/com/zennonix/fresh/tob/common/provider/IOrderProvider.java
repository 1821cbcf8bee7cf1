/*
 * ARouter provider contract for order actions. Outcomes come back through the listener interfaces
 * rather than through return values, and callers pass in the FragmentManager or BaseActivity the
 * implementation works with.
 */
package com.zennonix.fresh.tob.common.provider;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.listener.AppLetIndexListener;
import com.zennonix.fresh.tob.common.listener.OrderPayListener;
import com.zennonix.fresh.tob.common.listener.OrderReceiptorListener;

public interface IOrderProvider extends IProvider {
    void appletIndexApi(AppLetIndexListener listener);

    void appletIndexTip(FragmentManager supportFragmentManager, String orderStatus, int orderId);

    /**
     * orderMoney is a double and the order number is a String; OrderPayListener receives the
     * outcome.
     */
    void openPayOrder(FragmentManager fragmentManager, String orderStatus, double orderMoney, String carrierSalesOrderNumber, OrderPayListener listener);

    void receiptorder(BaseActivity baseActivity, String orderId, OrderReceiptorListener orderReceiptorListener);
}
