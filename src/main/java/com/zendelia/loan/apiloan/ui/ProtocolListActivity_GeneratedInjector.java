/*
 * Installed in Hilt's ActivityComponent. The component implements injectProtocolListActivity,
 * which sets the dependencies on the ProtocolListActivity instance passed in.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProtocolListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProtocolListActivity_GeneratedInjector {
    void injectProtocolListActivity(ProtocolListActivity protocolListActivity);
}
