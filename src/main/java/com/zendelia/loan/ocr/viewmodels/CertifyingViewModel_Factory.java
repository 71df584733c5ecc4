/*
 * Builds CertifyingViewModel instances for Dagger. Each get call asks repositoryProvider for a
 * CertifyingRepository and passes it to the constructor, so whether that repository is shared or
 * new depends on how the provider is scoped.
 */
package com.zendelia.loan.ocr.viewmodels;

import com.zendelia.loan.ocr.data.CertifyingRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CertifyingViewModel_Factory implements Factory<CertifyingViewModel> {
  private final Provider<CertifyingRepository> repositoryProvider;

  public CertifyingViewModel_Factory(Provider<CertifyingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CertifyingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CertifyingViewModel_Factory create(
      Provider<CertifyingRepository> repositoryProvider) {
    return new CertifyingViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a given repository; get uses it, and it can be called
   * without a factory instance.
   */
  public static CertifyingViewModel newInstance(CertifyingRepository repository) {
    return new CertifyingViewModel(repository);
  }
}
