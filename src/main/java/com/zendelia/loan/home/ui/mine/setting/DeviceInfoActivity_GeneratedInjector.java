/*
 * Entry point installed in ActivityComponent. Hilt_DeviceInfoActivity.inject() casts the component
 * to this type and calls its single method to inject a DeviceInfoActivity.
 */
package com.zendelia.loan.home.ui.mine.setting;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = DeviceInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceInfoActivity_GeneratedInjector {
  void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity);
}
