/*
 * Hilt entry point installed in the ActivityComponent. Hilt_BankLoanProductDetailsActivity casts
 * its component to this interface and calls the method once to perform member injection on the
 * activity.
 */
package com.zendelia.loan.bankloan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankLoanProductDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankLoanProductDetailsActivity_GeneratedInjector {
  void injectBankLoanProductDetailsActivity(BankLoanProductDetailsActivity bankLoanProductDetailsActivity);
}
