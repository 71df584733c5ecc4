package com.zendelia.loan.ocr.activity.xinnuoweier;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injection entry point for XinNuoWeiErFaceActivity, reached through the base class inject().
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = XinNuoWeiErFaceActivity.class
)
@GeneratedEntryPoint
public interface XinNuoWeiErFaceActivity_GeneratedInjector {
   void injectXinNuoWeiErFaceActivity(XinNuoWeiErFaceActivity activity);
}
