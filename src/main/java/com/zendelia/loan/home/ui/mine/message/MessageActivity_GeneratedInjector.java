package com.zendelia.loan.home.ui.mine.message;

import dagger.hilt.InstallIn;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

import x0.SingletonComponent;

@OriginatingElement(
    topLevelClass = MessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MessageActivity_GeneratedInjector {
  /**
   * Fills MessageActivity's fields; called once per instance from Hilt_MessageActivity.inject.
   */
  void injectMessageActivity(MessageActivity messageActivity);
}
