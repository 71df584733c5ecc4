package com.zendelia.loan.ocr.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injection entry point for VerifyFaceGuideActivity, reached through the base class inject().
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = VerifyFaceGuideActivity.class
)
@GeneratedEntryPoint
public interface VerifyFaceGuideActivity_GeneratedInjector {
   void injectVerifyFaceGuideActivity(VerifyFaceGuideActivity activity);
}
