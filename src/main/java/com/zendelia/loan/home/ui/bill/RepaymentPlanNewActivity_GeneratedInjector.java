/*
 * Entry point in ActivityComponent. Hilt_RepaymentPlanNewActivity casts its component to this type
 * once context is available.
 */
package com.zendelia.loan.home.ui.bill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepaymentPlanNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepaymentPlanNewActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields.
   */
  void injectRepaymentPlanNewActivity(RepaymentPlanNewActivity repaymentPlanNewActivity);
}
