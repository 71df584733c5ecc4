/*
 * Dagger factory that supplies ApiInterface by calling providerApiService on the
 * NetworkLoginModule it was built with. Unlike the key factories, create makes a new factory on
 * each call, and every get calls the module again. checkNotNullFromProvides throws if the module
 * returns null.
 */
package com.zendelia.loan.login.di;

import com.zendelia.loan.login.api.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
    return Preconditions.checkNotNullFromProvides(instance.providerApiService());
  }
}
