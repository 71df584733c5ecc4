/*
 * Builds BannerRepository objects around a BaseApiInterface service. get() fetches the service
 * from the stored provider on each call and hands it to newInstance, which constructs the
 * repository. create builds a new factory every time instead of sharing one.
 */
package com.zendelia.loan.base;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BannerRepository_Factory implements Factory<BannerRepository> {
  private final Provider<BaseApiInterface> serviceProvider;

  public BannerRepository_Factory(Provider<BaseApiInterface> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BannerRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static BannerRepository_Factory create(
      Provider<BaseApiInterface> serviceProvider) {
    return new BannerRepository_Factory(serviceProvider);
  }

  public static BannerRepository newInstance(BaseApiInterface service) {
    return new BannerRepository(service);
  }
}
