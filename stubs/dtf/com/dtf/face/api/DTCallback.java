/*
 * Stand-in for the Alibaba Cloud dtf face SDK's verification callback (package com.dtf.face.api),
 * the lambda that com/chuanglan/sdk/face/model/VerifyModel.verify passes to DTFacade.verify.
 */
package com.dtf.face.api;

public interface DTCallback {
    boolean onResult(DTResponse response);
}
