/*
 * Activity-component entry point. Hilt_CloseFirstInterstitalAdActivity casts its component to this
 * type and calls injectCloseFirstInterstitalAdActivity to fill that activity's injected members.
 */
package com.zendelia.loan.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloseFirstInterstitalAdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CloseFirstInterstitalAdActivity_GeneratedInjector {
  void injectCloseFirstInterstitalAdActivity(CloseFirstInterstitalAdActivity closeFirstInterstitalAdActivity);
}
