/*
 * Entry point installed in the activity component. Hilt_AboutUsActivity.inject() casts the
 * component to this type and calls its one method to inject an AboutUsActivity.
 */
package com.zendelia.loan.home.ui.mine.setting;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AboutUsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
