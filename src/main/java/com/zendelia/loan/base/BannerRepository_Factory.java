package com.zendelia.loan.base;

import dagger.internal.Factory;
import dagger.internal.e_2;

import provider.PropertyWhitelist;

@e_2
public final class BannerRepository_Factory implements Factory<BannerRepository> {
  private final PropertyWhitelist<BaseApiInterface> serviceProvider;

  public BannerRepository_Factory(PropertyWhitelist<BaseApiInterface> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BannerRepository get() {
    // The service is fetched only when get() runs, so constructing this factory never touches the
    // service provider.
    return newInstance(serviceProvider.get());
  }

  public static BannerRepository_Factory create(
      PropertyWhitelist<BaseApiInterface> serviceProvider) {
    return new BannerRepository_Factory(serviceProvider);
  }

  public static BannerRepository newInstance(BaseApiInterface service) {
    return new BannerRepository(service);
  }
}
