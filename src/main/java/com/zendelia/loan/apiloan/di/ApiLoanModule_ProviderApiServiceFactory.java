/*
 * Supplies ApiInterface instances to Dagger by calling providerApiService on the module it holds.
 * get() calls the static helper every time, and nothing is cached here.
 */
package com.zendelia.loan.apiloan.di;

import com.zendelia.loan.apiloan.api.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiLoanModule_ProviderApiServiceFactory implements Factory<ApiInterface> {
  private final ApiLoanModule module;

  public ApiLoanModule_ProviderApiServiceFactory(ApiLoanModule module) {
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    return providerApiService(module);
  }

  public static ApiLoanModule_ProviderApiServiceFactory create(ApiLoanModule module) {
    return new ApiLoanModule_ProviderApiServiceFactory(module);
  }

  public static ApiInterface providerApiService(ApiLoanModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerApiService());
  }
}
