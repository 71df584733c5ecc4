package com.zendelia.loan.home.ui.mine.message;

import dagger.hilt.InstallIn;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

import x0.SingletonComponent;

@OriginatingElement(
    topLevelClass = MineMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MineMessageActivity_GeneratedInjector {
  /**
   * Fills MineMessageActivity's fields; called at most once per instance from
   * Hilt_MineMessageActivity.inject.
   */
  void injectMineMessageActivity(MineMessageActivity mineMessageActivity);
}
