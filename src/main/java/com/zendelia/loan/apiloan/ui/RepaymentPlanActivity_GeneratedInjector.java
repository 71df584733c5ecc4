/*
 * Activity-scoped Hilt entry point. The component implements injectRepaymentPlanActivity, which
 * fills the injected members of the given RepaymentPlanActivity.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RepaymentPlanActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepaymentPlanActivity_GeneratedInjector {
    void injectRepaymentPlanActivity(RepaymentPlanActivity repaymentPlanActivity);
}
