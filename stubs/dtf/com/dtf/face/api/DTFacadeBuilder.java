/*
 * Stand-in for the Alibaba Cloud dtf face SDK's facade builder (com.dtf.face.api.DTFacadeBuilder),
 * with the members that com/chuanglan/sdk/face/model/VerifyModel.verify calls: setNetworkProxy
 * keeps the proxy through which the SDK would send what it captured, and create gives the
 * DTFacade to verify with. The stand-in DTFacade captures nothing (no camera), so the proxy is
 * never called.
 */
package com.dtf.face.api;

import android.content.Context;

import com.dtf.face.network.BaseDTNetWorkProxy;

public class DTFacadeBuilder {
    private static BaseDTNetWorkProxy networkProxy;

    public static void setNetworkProxy(BaseDTNetWorkProxy proxy) {
        networkProxy = proxy;
    }

    public static DTFacade create(Context context) {
        return new DTFacade();
    }
}
