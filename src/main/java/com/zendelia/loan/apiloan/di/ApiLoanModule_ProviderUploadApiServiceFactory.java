/*
 * Supplies BaseApiInterface instances to Dagger by calling providerUploadApiService on the stored
 * module. get() calls the static helper on every call and keeps no result.
 */
package com.zendelia.loan.apiloan.di;

import com.zendelia.loan.base.BaseApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiLoanModule_ProviderUploadApiServiceFactory implements Factory<BaseApiInterface> {
  private final ApiLoanModule module;

  public ApiLoanModule_ProviderUploadApiServiceFactory(ApiLoanModule module) {
    this.module = module;
  }

  @Override
  public BaseApiInterface get() {
    return providerUploadApiService(module);
  }

  public static ApiLoanModule_ProviderUploadApiServiceFactory create(ApiLoanModule module) {
    return new ApiLoanModule_ProviderUploadApiServiceFactory(module);
  }

  public static BaseApiInterface providerUploadApiService(ApiLoanModule instance) {
    // A null return from the module method causes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providerUploadApiService());
  }
}
