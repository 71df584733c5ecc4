/*
 * Hilt entry point for the activity component. injectRepaymentConfirmActivity, implemented by that
 * component, populates the injected members of the given RepaymentConfirmActivity.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RepaymentConfirmActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepaymentConfirmActivity_GeneratedInjector {
    void injectRepaymentConfirmActivity(RepaymentConfirmActivity repaymentConfirmActivity);
}
