package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ConfirmReceiveCashOrganActivity.inject() casts its component to this type and calls it at most once.
 */
@OriginatingElement(topLevelClass = ConfirmReceiveCashOrganActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmReceiveCashOrganActivity_GeneratedInjector {
    void injectConfirmReceiveCashOrganActivity(ConfirmReceiveCashOrganActivity confirmReceiveCashOrganActivity);
}
