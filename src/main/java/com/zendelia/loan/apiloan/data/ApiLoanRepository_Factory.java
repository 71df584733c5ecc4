/*
 * Builds ApiLoanRepository instances for Dagger. The factory holds two providers and, on each
 * get() call, takes one value from each and passes both to the repository constructor through
 * newInstance. create() and the constructor only store the providers.
 */
package com.zendelia.loan.apiloan.data;

import com.zendelia.loan.apiloan.api.ApiInterface;
import com.zendelia.loan.base.BaseApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiLoanRepository_Factory implements Factory<ApiLoanRepository> {
  private final Provider<ApiInterface> serviceProvider;

  private final Provider<BaseApiInterface> uploadApiServiceProvider;

  public ApiLoanRepository_Factory(Provider<ApiInterface> serviceProvider,
      Provider<BaseApiInterface> uploadApiServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.uploadApiServiceProvider = uploadApiServiceProvider;
  }

  @Override
  public ApiLoanRepository get() {
    // The providers are queried on every call, not when the factory is built, so whether repeated
    // calls share a service depends on how each provider is scoped.
    return newInstance(serviceProvider.get(), uploadApiServiceProvider.get());
  }

  public static ApiLoanRepository_Factory create(
      Provider<ApiInterface> serviceProvider,
      Provider<BaseApiInterface> uploadApiServiceProvider) {
    return new ApiLoanRepository_Factory(serviceProvider, uploadApiServiceProvider);
  }

  /**
   * Skips the providers so callers can supply both services directly.
   */
  public static ApiLoanRepository newInstance(ApiInterface service,
      BaseApiInterface uploadApiService) {
    return new ApiLoanRepository(service, uploadApiService);
  }
}
