/*
 * Installed in ActivityComponent. Hilt_SupportBankCardActivity.inject() casts the component to
 * this type and calls injectSupportBankCardActivity on its own instance.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SupportBankCardActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SupportBankCardActivity_GeneratedInjector {
    void injectSupportBankCardActivity(SupportBankCardActivity supportBankCardActivity);
}
