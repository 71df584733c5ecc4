/*
 * Builds CommonLoanViewModel instances for Dagger from a repository provider.
 */
package com.zendelia.loan.commonloan.viewmodels;

import com.zendelia.loan.commonloan.data.CommonLoanRespository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonLoanViewModel_Factory implements Factory<CommonLoanViewModel> {
  private final Provider<CommonLoanRespository> repositoryProvider;

  public CommonLoanViewModel_Factory(Provider<CommonLoanRespository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonLoanViewModel get() {
    // Asks the provider for a repository on every call, so each get returns a new view model
    // holding whatever repository the provider hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CommonLoanViewModel_Factory create(
      Provider<CommonLoanRespository> repositoryProvider) {
    return new CommonLoanViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path used when the repository is already at hand; it skips the provider entirely.
   */
  public static CommonLoanViewModel newInstance(CommonLoanRespository repository) {
    return new CommonLoanViewModel(repository);
  }
}
