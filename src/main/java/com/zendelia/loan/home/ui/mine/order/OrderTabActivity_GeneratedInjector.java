/*
 * Entry point installed in the activity component. Hilt_OrderTabActivity.inject() casts the
 * component to this type and calls its single method to inject an OrderTabActivity.
 */
package com.zendelia.loan.home.ui.mine.order;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = OrderTabActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderTabActivity_GeneratedInjector {
  void injectOrderTabActivity(OrderTabActivity orderTabActivity);
}
