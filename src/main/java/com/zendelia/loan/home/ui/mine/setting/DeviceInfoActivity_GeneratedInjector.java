package com.zendelia.loan.home.ui.mine.setting;

import dagger.hilt.InstallIn;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

import x0.SingletonComponent;

@OriginatingElement(
    topLevelClass = DeviceInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DeviceInfoActivity_GeneratedInjector {
  /**
   * Fills DeviceInfoActivity's fields; called at most once per instance from
   * Hilt_DeviceInfoActivity.inject.
   */
  void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity);
}
