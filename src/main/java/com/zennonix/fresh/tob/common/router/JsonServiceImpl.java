/*
 * Registered at /ToBcommon/json as ARouter's SerializationService, which ARouter calls to convert
 * objects to and from JSON when they are passed between routes. Every conversion delegates to
 * GsonUtils. The route is a literal here rather than being built from RouterPath.Common, so
 * changing that prefix does not move this route.
 */
package com.zennonix.fresh.tob.common.router;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.zennonix.fresh.tob.common.util.GsonUtils;

import java.lang.reflect.Type;

/**
 * Json 解析服务
 */
@Route(path = "/ToBcommon/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return GsonUtils.fromLocalJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return GsonUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Uses the same GsonUtils.fromLocalJson as json2Object, but takes a Type so that generic
        // targets can be parsed.
        return GsonUtils.fromLocalJson(input, clazz);
    }
}
