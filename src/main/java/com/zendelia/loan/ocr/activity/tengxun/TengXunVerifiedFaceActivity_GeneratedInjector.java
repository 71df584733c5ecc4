/*
 * An entry point installed in the activity component; Hilt_TengXunVerifiedFaceActivity casts its
 * generated component to this interface and calls the method to inject the activity's fields.
 */
package com.zendelia.loan.ocr.activity.tengxun;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = TengXunVerifiedFaceActivity.class
)
@GeneratedEntryPoint
public interface TengXunVerifiedFaceActivity_GeneratedInjector {
   void injectTengXunVerifiedFaceActivity(TengXunVerifiedFaceActivity activity);
}
