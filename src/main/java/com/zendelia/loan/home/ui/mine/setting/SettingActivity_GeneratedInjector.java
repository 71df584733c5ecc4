/*
 * Entry point installed in the activity component. Hilt_SettingActivity.inject() casts the
 * component to this type and calls its one method to inject a SettingActivity.
 */
package com.zendelia.loan.home.ui.mine.setting;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
