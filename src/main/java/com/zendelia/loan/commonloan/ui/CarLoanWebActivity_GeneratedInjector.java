/*
 * Declares the Hilt entry point that the activity component implements so a CarLoanWebActivity can
 * have its members injected; Hilt_CarLoanWebActivity casts its component to this interface and
 * calls the method.
 */
package com.zendelia.loan.commonloan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarLoanWebActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CarLoanWebActivity_GeneratedInjector {
  void injectCarLoanWebActivity(CarLoanWebActivity carLoanWebActivity);
}
