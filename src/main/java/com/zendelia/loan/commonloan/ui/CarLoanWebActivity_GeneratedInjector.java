package com.zendelia.loan.commonloan.ui;

import dagger.hilt.InstallIn;

import x0.a_2;

@g1.a_2(
    topLevelClass = CarLoanWebActivity.class
)
@InstallIn(a_2.class)
@i1.e_2
public interface CarLoanWebActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from inject(), which is guarded by the injected flag.
   */
  void injectCarLoanWebActivity(CarLoanWebActivity carLoanWebActivity);
}
