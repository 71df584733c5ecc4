/*
 * Stand-in for the Alibaba Cloud dtf face SDK's verification answer (package com.dtf.face.api),
 * with the fields that com/chuanglan/sdk/face/model/VerifyModel.verify reads from the answer its
 * DTCallback gets. The stand-in DTFacade only ever gives a failed one (no camera here).
 */
package com.dtf.face.api;

import android.graphics.Bitmap;

public class DTResponse {
    public int code;
    public String msg;
    public String reason;
    public String deviceToken;
    public String videoFilePath;
    public Bitmap bitmap;
}
