/*
 * Dagger factory that supplies the API interface by calling providerApiService on the module held
 * since construction. get() and the static method share this one path, so each get() returns
 * whatever the module method returns, with no caching here.
 */
package com.zendelia.loan.home.di;

import com.zendelia.loan.home.api.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkHomeModule_ProviderApiServiceFactory implements Factory<ApiInterface> {
  private final NetworkHomeModule module;

  public NetworkHomeModule_ProviderApiServiceFactory(NetworkHomeModule module) {
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    return providerApiService(module);
  }

  public static NetworkHomeModule_ProviderApiServiceFactory create(NetworkHomeModule module) {
    return new NetworkHomeModule_ProviderApiServiceFactory(module);
  }

  public static ApiInterface providerApiService(NetworkHomeModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerApiService());
  }
}
