package com.zendelia.loan.home.ui.mine.setting;

import dagger.hilt.InstallIn;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

import x0.SingletonComponent;

@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SettingActivity_GeneratedInjector {
  /**
   * Fills SettingActivity's fields; called once per instance from Hilt_SettingActivity.inject.
   */
  void injectSettingActivity(SettingActivity settingActivity);
}
