/*
 * Stand-in for the Alibaba Cloud dtf face SDK's network-proxy callback
 * (com.dtf.face.network.APICallback), the type of the callback that
 * com/chuanglan/sdk/face/model/NetworkProxyModel takes in zimInit/zimValidate and hands on to the
 * (missing) com.chuanglan.sdk.face.manager.CallbackManager. No member of it is called in the tree,
 * so it declares none.
 */
package com.dtf.face.network;

public interface APICallback<T> {
}
