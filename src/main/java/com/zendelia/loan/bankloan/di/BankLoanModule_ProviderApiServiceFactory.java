/*
 * Dagger factory that supplies the ApiInterface by calling providerApiService on the
 * BankLoanModule it was built with. Every get() makes a fresh call, because nothing is cached
 * here.
 */
package com.zendelia.loan.bankloan.di;

import com.zendelia.loan.bankloan.api.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BankLoanModule_ProviderApiServiceFactory implements Factory<ApiInterface> {
  private final BankLoanModule module;

  public BankLoanModule_ProviderApiServiceFactory(BankLoanModule module) {
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    return providerApiService(module);
  }

  public static BankLoanModule_ProviderApiServiceFactory create(BankLoanModule module) {
    return new BankLoanModule_ProviderApiServiceFactory(module);
  }

  public static ApiInterface providerApiService(BankLoanModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null ApiInterface.
    return Preconditions.checkNotNullFromProvides(instance.providerApiService());
  }
}
