package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent; calling it fills RepaymentMessageVerifyActivity's
 * injected fields.
 */
@OriginatingElement(topLevelClass = RepaymentMessageVerifyActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RepaymentMessageVerifyActivity_GeneratedInjector {
    void injectRepaymentMessageVerifyActivity(RepaymentMessageVerifyActivity repaymentMessageVerifyActivity);
}
