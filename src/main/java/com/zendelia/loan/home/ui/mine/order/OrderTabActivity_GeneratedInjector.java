package com.zendelia.loan.home.ui.mine.order;

import dagger.hilt.InstallIn;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

import x0.SingletonComponent;

@OriginatingElement(
    topLevelClass = OrderTabActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface OrderTabActivity_GeneratedInjector {
  /**
   * Fills OrderTabActivity's fields; called once per instance from Hilt_OrderTabActivity.inject.
   */
  void injectOrderTabActivity(OrderTabActivity orderTabActivity);
}
