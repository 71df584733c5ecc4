/*
 * Turns QueryModule.providerApiService into a Dagger Factory of ApiInterface. Each factory keeps
 * the module it was created with, and create builds a new factory on every call. Every get asks
 * the module again and throws if the result is null.
 */
package com.zendelia.loan.query.di;

import com.zendelia.loan.query.api.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QueryModule_ProviderApiServiceFactory implements Factory<ApiInterface> {
  private final QueryModule module;

  public QueryModule_ProviderApiServiceFactory(QueryModule module) {
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    return providerApiService(module);
  }

  public static QueryModule_ProviderApiServiceFactory create(QueryModule module) {
    return new QueryModule_ProviderApiServiceFactory(module);
  }

  public static ApiInterface providerApiService(QueryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerApiService());
  }
}
