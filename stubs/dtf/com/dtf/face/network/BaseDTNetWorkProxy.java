/*
 * Stand-in for the Alibaba Cloud dtf face SDK's network proxy base
 * (com.dtf.face.network.BaseDTNetWorkProxy), which com/chuanglan/sdk/face/model/NetworkProxyModel
 * extends: the SDK sends its init and validate requests through these two methods.
 */
package com.dtf.face.network;

import java.util.Map;

public abstract class BaseDTNetWorkProxy {
    public abstract boolean zimInit(Map<String, Object> params, APICallback<Map<String, Object>> apiCallback);

    public abstract boolean zimValidate(Map<String, Object> params, APICallback<Map<String, Object>> apiCallback);
}
