/*
 * Entry point in ActivityComponent. Hilt_EnterAccountRecordActivity casts its component to this
 * type once context is available.
 */
package com.zendelia.loan.home.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterAccountRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnterAccountRecordActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields.
   */
  void injectEnterAccountRecordActivity(EnterAccountRecordActivity enterAccountRecordActivity);
}
