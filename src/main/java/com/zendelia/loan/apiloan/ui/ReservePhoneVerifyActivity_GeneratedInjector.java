/*
 * Hilt entry point installed in ActivityComponent. The component implements
 * injectReservePhoneVerifyActivity to set the injected members of the ReservePhoneVerifyActivity
 * it is handed.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReservePhoneVerifyActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReservePhoneVerifyActivity_GeneratedInjector {
    void injectReservePhoneVerifyActivity(ReservePhoneVerifyActivity reservePhoneVerifyActivity);
}
