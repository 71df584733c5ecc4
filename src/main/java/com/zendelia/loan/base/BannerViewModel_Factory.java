package com.zendelia.loan.base;

import dagger.internal.Factory;
import dagger.internal.e_2;

import provider.PropertyWhitelist;

@e_2
public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  private final PropertyWhitelist<BannerRepository> repositoryProvider;

  public BannerViewModel_Factory(PropertyWhitelist<BannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BannerViewModel get() {
    // The repository is fetched only when get() runs, so constructing this factory never touches
    // the repository provider.
    return newInstance(repositoryProvider.get());
  }

  public static BannerViewModel_Factory create(
      PropertyWhitelist<BannerRepository> repositoryProvider) {
    return new BannerViewModel_Factory(repositoryProvider);
  }

  public static BannerViewModel newInstance(BannerRepository repository) {
    return new BannerViewModel(repository);
  }
}
