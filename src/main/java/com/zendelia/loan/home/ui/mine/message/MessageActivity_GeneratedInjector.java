/*
 * Entry point installed in the activity component. Hilt_MessageActivity.inject() casts the
 * component to this type and calls its one method to fill a MessageActivity's injected members.
 */
package com.zendelia.loan.home.ui.mine.message;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
