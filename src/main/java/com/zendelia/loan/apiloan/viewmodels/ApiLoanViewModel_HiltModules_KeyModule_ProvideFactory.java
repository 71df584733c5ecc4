/*
 * Dagger factory for KeyModule's key string. get() and the static provide() both call
 * KeyModule.provide(), and checkNotNullFromProvides fails on a null result.
 */
package com.zendelia.loan.apiloan.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiLoanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same stateless instance.
   */
  public static ApiLoanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApiLoanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is built only when create() is
   * first called.
   */
  private static final class InstanceHolder {
    private static final ApiLoanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiLoanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
