/*
 * Integer request codes for data exchange between modules, grouped by module; only Find and
 * Address define values.
 */
package com.zennonix.fresh.tob.common.event;

/**
 * 子模块间数据交互请求码
 */
public interface RequestCode {

    interface Home{

    }

    interface Find{
        int FIND_TYPE_ADD = 3001;
    }

    interface Me{

    }

    //添加收货地址
    interface Address {
        int HEAD = 5000;  //维护收货地址（选择/点击编辑）
        int MALL = 5001;
        int SETTING = 5002;//选择门店地址
        int MAP = 5003;//开启定位刷新列表
        /**
         * Address codes run consecutively from 5000 to 5005, so each is distinct within the group.
         */
        int LIST = 5004;
        int EDIT = 5005;
    }
    interface Main{

    }

}
