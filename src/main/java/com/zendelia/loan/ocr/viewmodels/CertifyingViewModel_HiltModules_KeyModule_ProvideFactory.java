/*
 * Supplies the String returned by CertifyingViewModel_HiltModules.KeyModule.provide to Dagger as a
 * Factory. create always hands out one shared instance, which the InstanceHolder class builds
 * lazily on first use. provide throws at once if the module returns null.
 */
package com.zendelia.loan.ocr.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CertifyingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertifyingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CertifyingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CertifyingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertifyingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
