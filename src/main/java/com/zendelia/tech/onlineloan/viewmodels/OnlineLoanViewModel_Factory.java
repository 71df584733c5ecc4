/*
 * Dagger factory for OnlineLoanViewModel: it holds a repository provider, and get() passes a
 * repository from that provider to newInstance, which calls the constructor.
 */
package com.zendelia.tech.onlineloan.viewmodels;

import com.zendelia.tech.onlineloan.data.OnlineLoanRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Each get() call builds a new OnlineLoanViewModel from whatever the repository provider returns at
 * that moment.
 */
@DaggerGenerated
public final class OnlineLoanViewModel_Factory implements Factory<OnlineLoanViewModel> {
  private final Provider<OnlineLoanRepository> onlineRepositoryProvider;

  public OnlineLoanViewModel_Factory(Provider<OnlineLoanRepository> onlineRepositoryProvider) {
    this.onlineRepositoryProvider = onlineRepositoryProvider;
  }

  @Override
  public OnlineLoanViewModel get() {
    // The repository is fetched on each call, so its scope decides whether view models share one
    // instance.
    return newInstance(onlineRepositoryProvider.get());
  }

  public static OnlineLoanViewModel_Factory create(
      Provider<OnlineLoanRepository> onlineRepositoryProvider) {
    return new OnlineLoanViewModel_Factory(onlineRepositoryProvider);
  }

  /**
   * Static so that callers already holding a repository can build the view model without a
   * provider.
   */
  public static OnlineLoanViewModel newInstance(OnlineLoanRepository onlineRepository) {
    return new OnlineLoanViewModel(onlineRepository);
  }
}
