/*
 * Hilt entry point installed in ActivityComponent. Through injectRepaymentProgressDetailActivity,
 * the activity component sets the injected fields of the RepaymentProgressDetailActivity it
 * receives.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RepaymentProgressDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepaymentProgressDetailActivity_GeneratedInjector {
    void injectRepaymentProgressDetailActivity(RepaymentProgressDetailActivity repaymentProgressDetailActivity);
}
