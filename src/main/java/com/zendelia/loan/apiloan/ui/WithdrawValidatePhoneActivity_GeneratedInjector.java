package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Hilt_WithdrawValidatePhoneActivity.inject() casts its component to this type and calls it at
 * most once.
 */
@OriginatingElement(topLevelClass = WithdrawValidatePhoneActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface WithdrawValidatePhoneActivity_GeneratedInjector {
    void injectWithdrawValidatePhoneActivity(WithdrawValidatePhoneActivity withdrawValidatePhoneActivity);
}
