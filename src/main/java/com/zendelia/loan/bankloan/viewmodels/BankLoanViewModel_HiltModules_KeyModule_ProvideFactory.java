/*
 * Dagger factory for the String key that BankLoanViewModel_HiltModules.KeyModule provides. The
 * factory holds no state, so one shared instance is created lazily through a holder class.
 */
package com.zendelia.loan.bankloan.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BankLoanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankLoanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(BankLoanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs on the first create() call and builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final BankLoanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankLoanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
