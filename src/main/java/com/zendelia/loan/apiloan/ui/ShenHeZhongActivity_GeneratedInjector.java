package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Hilt_ShenHeZhongActivity.inject() casts its component to this type and calls it at most once.
 */
@OriginatingElement(topLevelClass = ShenHeZhongActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ShenHeZhongActivity_GeneratedInjector {
    void injectShenHeZhongActivity(ShenHeZhongActivity shenHeZhongActivity);
}
