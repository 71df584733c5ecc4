/*
 * Builds BannerViewModel instances. get() takes a BannerRepository from the stored provider on
 * each call and passes it to newInstance, which calls the constructor. create makes a new factory
 * per call, and newInstance serves callers that already hold a repository.
 */
package com.zendelia.loan.base;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  private final Provider<BannerRepository> repositoryProvider;

  public BannerViewModel_Factory(Provider<BannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BannerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BannerViewModel_Factory create(
      Provider<BannerRepository> repositoryProvider) {
    return new BannerViewModel_Factory(repositoryProvider);
  }

  public static BannerViewModel newInstance(BannerRepository repository) {
    return new BannerViewModel(repository);
  }
}
