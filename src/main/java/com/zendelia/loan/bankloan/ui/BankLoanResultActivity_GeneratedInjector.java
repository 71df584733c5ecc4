/*
 * Hilt entry point in the ActivityComponent. Hilt_BankLoanResultActivity casts its component to
 * this interface and calls the method once to run member injection on the activity.
 */
package com.zendelia.loan.bankloan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankLoanResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankLoanResultActivity_GeneratedInjector {
  void injectBankLoanResultActivity(BankLoanResultActivity bankLoanResultActivity);
}
