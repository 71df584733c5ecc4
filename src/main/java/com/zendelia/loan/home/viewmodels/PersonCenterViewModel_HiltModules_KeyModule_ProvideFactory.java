/*
 * Dagger factory that supplies the PersonCenterViewModel key string from KeyModule.provide. create
 * returns one shared instance, and both get and the static provide pass the literal through
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package com.zendelia.loan.home.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PersonCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonCenterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class loads on the first create call, so the single instance is built once and only when
   * first needed.
   */
  private static final class InstanceHolder {
    private static final PersonCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
