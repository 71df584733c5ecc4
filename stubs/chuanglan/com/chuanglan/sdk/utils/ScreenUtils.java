// Stands in for the Chuanglan SDK's com.chuanglan.sdk.utils.ScreenUtils (vendor SDK, not served):
// only the dp-to-pixel conversion the app calls.
package com.chuanglan.sdk.utils;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** dpValue density-independent pixels in pixels on this context's display, rounded. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
