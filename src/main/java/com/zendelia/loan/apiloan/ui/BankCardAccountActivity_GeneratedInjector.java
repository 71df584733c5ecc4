package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_BankCardAccountActivity.inject() casts its component to this type and calls it at most once.
 */
@OriginatingElement(topLevelClass = BankCardAccountActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankCardAccountActivity_GeneratedInjector {
    void injectBankCardAccountActivity(BankCardAccountActivity bankCardAccountActivity);
}
