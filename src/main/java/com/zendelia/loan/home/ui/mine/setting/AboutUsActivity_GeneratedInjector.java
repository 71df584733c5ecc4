package com.zendelia.loan.home.ui.mine.setting;

import dagger.hilt.InstallIn;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

import x0.SingletonComponent;

@OriginatingElement(
    topLevelClass = AboutUsActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AboutUsActivity_GeneratedInjector {
  /**
   * Fills AboutUsActivity's fields; called once per instance from Hilt_AboutUsActivity.inject.
   */
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
