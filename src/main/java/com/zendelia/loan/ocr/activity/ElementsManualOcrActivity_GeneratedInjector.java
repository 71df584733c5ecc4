package com.zendelia.loan.ocr.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injection entry point for ElementsManualOcrActivity, reached through the base class inject().
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = ElementsManualOcrActivity.class
)
@GeneratedEntryPoint
public interface ElementsManualOcrActivity_GeneratedInjector {
   void injectElementsManualOcrActivity(ElementsManualOcrActivity activity);
}
