/*
 * Hands the String made by QueryViewModel_HiltModules.KeyModule.provide to Dagger. The factory
 * holds no state, so create returns one instance kept in InstanceHolder. Each get calls the module
 * again and throws if the result is null.
 */
package com.zendelia.loan.query.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QueryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QueryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QueryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QueryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
