/*
 * Entry point in the activity component with one method. Hilt_MessageDetailActivity.inject() casts
 * the component to this interface and calls it to inject a MessageDetailActivity.
 */
package com.zendelia.loan.home.ui.mine.message;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MessageDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageDetailActivity_GeneratedInjector {
  void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity);
}
