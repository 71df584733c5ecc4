package com.zendelia.loan.home.ui.mine.message;

import dagger.hilt.InstallIn;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

import x0.SingletonComponent;

@OriginatingElement(
    topLevelClass = MessageDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MessageDetailActivity_GeneratedInjector {
  /**
   * Fills MessageDetailActivity's fields; called once per instance from
   * Hilt_MessageDetailActivity.inject.
   */
  void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity);
}
