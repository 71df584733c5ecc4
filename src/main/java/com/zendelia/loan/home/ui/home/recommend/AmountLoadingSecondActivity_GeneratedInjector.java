/*
 * Entry point in ActivityComponent. Hilt_AmountLoadingSecondActivity casts its component to this
 * type once context is available.
 */
package com.zendelia.loan.home.ui.home.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AmountLoadingSecondActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AmountLoadingSecondActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields.
   */
  void injectAmountLoadingSecondActivity(AmountLoadingSecondActivity amountLoadingSecondActivity);
}
