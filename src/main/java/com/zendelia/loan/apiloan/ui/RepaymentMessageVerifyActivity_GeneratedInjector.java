/*
 * Hilt entry point installed in ActivityComponent. The component implements
 * injectRepaymentMessageVerifyActivity, which assigns injected dependencies to the
 * RepaymentMessageVerifyActivity passed as its argument.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RepaymentMessageVerifyActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepaymentMessageVerifyActivity_GeneratedInjector {
    void injectRepaymentMessageVerifyActivity(RepaymentMessageVerifyActivity repaymentMessageVerifyActivity);
}
