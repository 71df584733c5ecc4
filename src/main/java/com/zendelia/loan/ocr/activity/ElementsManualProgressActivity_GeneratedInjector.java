/*
 * Declares the method through which the activity component injects ElementsManualProgressActivity.
 * Hilt_ElementsManualProgressActivity casts its component to this interface and calls the method
 * once, on the first context-available callback.
 */
package com.zendelia.loan.ocr.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injection entry point for ElementsManualProgressActivity, reached through the base class inject().
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = ElementsManualProgressActivity.class
)
@GeneratedEntryPoint
public interface ElementsManualProgressActivity_GeneratedInjector {
   void injectElementsManualProgressActivity(ElementsManualProgressActivity activity);
}
