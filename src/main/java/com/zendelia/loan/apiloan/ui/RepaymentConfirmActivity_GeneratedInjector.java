package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent; calling it fills RepaymentConfirmActivity's
 * injected fields.
 */
@OriginatingElement(topLevelClass = RepaymentConfirmActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RepaymentConfirmActivity_GeneratedInjector {
    void injectRepaymentConfirmActivity(RepaymentConfirmActivity repaymentConfirmActivity);
}
