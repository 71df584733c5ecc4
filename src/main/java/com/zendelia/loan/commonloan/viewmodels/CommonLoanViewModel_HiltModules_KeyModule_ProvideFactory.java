/*
 * Provides the String from CommonLoanViewModel_HiltModules.KeyModule to the dependency graph. The
 * injectable factory is one shared, lazily created instance, and every get delegates to the static
 * provide.
 */
package com.zendelia.loan.commonloan.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonLoanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonLoanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(CommonLoanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create is first called, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CommonLoanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonLoanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
