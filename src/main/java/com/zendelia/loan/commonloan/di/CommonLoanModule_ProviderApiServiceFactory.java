/*
 * Lets Dagger obtain the API interface from a CommonLoanModule instance on demand.
 */
package com.zendelia.loan.commonloan.di;

import com.zendelia.loan.commonloan.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CommonLoanModule_ProviderApiServiceFactory implements Factory<ApiInterface> {
  private final CommonLoanModule module;

  public CommonLoanModule_ProviderApiServiceFactory(CommonLoanModule module) {
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    return providerApiService(module);
  }

  public static CommonLoanModule_ProviderApiServiceFactory create(CommonLoanModule module) {
    return new CommonLoanModule_ProviderApiServiceFactory(module);
  }

  /**
   * Both get and create-based callers end here; checkNotNullFromProvides throws if the module's
   * providerApiService returns null, so null is never handed on.
   */
  public static ApiInterface providerApiService(CommonLoanModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerApiService());
  }
}
