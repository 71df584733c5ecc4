package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent; calling it fills ReservePhoneVerifyActivity's
 * injected fields.
 */
@OriginatingElement(topLevelClass = ReservePhoneVerifyActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ReservePhoneVerifyActivity_GeneratedInjector {
    void injectReservePhoneVerifyActivity(ReservePhoneVerifyActivity reservePhoneVerifyActivity);
}
