/*
 * Hilt entry point on the activity component. The component implements
 * injectRepaymentSubmissionActivity, which supplies the injected dependencies of the given
 * RepaymentSubmissionActivity instance.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RepaymentSubmissionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepaymentSubmissionActivity_GeneratedInjector {
    void injectRepaymentSubmissionActivity(RepaymentSubmissionActivity repaymentSubmissionActivity);
}
