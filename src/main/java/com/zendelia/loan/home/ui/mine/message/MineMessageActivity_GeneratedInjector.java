/*
 * Entry point installed in ActivityComponent. Hilt_MineMessageActivity.inject() casts the
 * component to this type and calls its single method to inject a MineMessageActivity.
 */
package com.zendelia.loan.home.ui.mine.message;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MineMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MineMessageActivity_GeneratedInjector {
  void injectMineMessageActivity(MineMessageActivity mineMessageActivity);
}
