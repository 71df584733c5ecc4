package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Hilt_ShenHeDuilieZhongActivity.inject() casts its component to this type and calls it at most
 * once.
 */
@OriginatingElement(topLevelClass = ShenHeDuilieZhongActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ShenHeDuilieZhongActivity_GeneratedInjector {
    void injectShenHeDuilieZhongActivity(ShenHeDuilieZhongActivity shenHeDuilieZhongActivity);
}
