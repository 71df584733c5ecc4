package com.zendelia.loan.ocr.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injection entry point for VerifyOcrActivity, reached through the base class inject().
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = VerifyOcrActivity.class
)
@GeneratedEntryPoint
public interface VerifyOcrActivity_GeneratedInjector {
   void injectVerifyOcrActivity(VerifyOcrActivity activity);
}
