package com.zendelia.loan.ocr.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injection entry point for ElementsManualActivity, reached through the base class inject().
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = ElementsManualActivity.class
)
@GeneratedEntryPoint
public interface ElementsManualActivity_GeneratedInjector {
   void injectElementsManualActivity(ElementsManualActivity activity);
}
