package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent; calling it fills ProtocolListActivity's injected
 * fields.
 */
@OriginatingElement(topLevelClass = ProtocolListActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ProtocolListActivity_GeneratedInjector {
    void injectProtocolListActivity(ProtocolListActivity protocolListActivity);
}
