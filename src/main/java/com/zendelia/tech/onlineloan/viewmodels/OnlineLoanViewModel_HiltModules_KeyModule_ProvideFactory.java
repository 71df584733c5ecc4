/*
 * Dagger factory for the ViewModel key string supplied by KeyModule. get and the static provide
 * both return that string after a null check. create always hands out the one stateless instance,
 * which is held in a lazily loaded holder class.
 */
package com.zendelia.tech.onlineloan.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OnlineLoanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineLoanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnlineLoanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnlineLoanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineLoanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
