/*
 * Hilt_ShenHeZhongActivity.inject() casts its component to this interface, then calls
 * injectShenHeZhongActivity with the activity once.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShenHeZhongActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShenHeZhongActivity_GeneratedInjector {
    void injectShenHeZhongActivity(ShenHeZhongActivity shenHeZhongActivity);
}
