/*
 * Supplies the ApiInterface binding to Dagger by calling providerApiService on the
 * NetworkLoginModule held since construction; get and the static method share one path.
 */
package com.zendelia.loan.ocr.di;

import com.zendelia.loan.ocr.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NetworkLoginModule_ProviderApiServiceFactory implements Factory<ApiInterface> {
  private final NetworkLoginModule module;

  public NetworkLoginModule_ProviderApiServiceFactory(NetworkLoginModule module) {
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    return providerApiService(module);
  }

  public static NetworkLoginModule_ProviderApiServiceFactory create(NetworkLoginModule module) {
    return new NetworkLoginModule_ProviderApiServiceFactory(module);
  }

  public static ApiInterface providerApiService(NetworkLoginModule instance) {
    // A null return from the module is rejected at this point with an exception rather than handed
    // on to whatever asked for ApiInterface.
    return Preconditions.checkNotNullFromProvides(instance.providerApiService());
  }
}
