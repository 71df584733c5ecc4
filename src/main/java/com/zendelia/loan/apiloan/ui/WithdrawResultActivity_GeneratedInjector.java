/*
 * Hilt_WithdrawResultActivity.inject() casts its activity component to this interface, then calls
 * injectWithdrawResultActivity to set the members.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WithdrawResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WithdrawResultActivity_GeneratedInjector {
    void injectWithdrawResultActivity(WithdrawResultActivity withdrawResultActivity);
}
