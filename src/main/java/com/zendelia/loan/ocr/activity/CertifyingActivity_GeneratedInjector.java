package com.zendelia.loan.ocr.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injection entry point for CertifyingActivity, reached through the base class inject().
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = CertifyingActivity.class
)
@GeneratedEntryPoint
public interface CertifyingActivity_GeneratedInjector {
   void injectCertifyingActivity(CertifyingActivity activity);
}
