package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CapitalBaseInfoActivity.inject() casts its component to this type and calls it at most once.
 */
@OriginatingElement(topLevelClass = CapitalBaseInfoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CapitalBaseInfoActivity_GeneratedInjector {
    void injectCapitalBaseInfoActivity(CapitalBaseInfoActivity capitalBaseInfoActivity);
}
