package com.zendelia.loan.base;

import dagger.internal.Factory;
import dagger.internal.e_2;

import provider.PropertyWhitelist;

@e_2
public final class BankLoanBusinessViewModel_Factory implements Factory<BankLoanBusinessViewModel> {
  private final PropertyWhitelist<BankLoanBusinessRepository> repositoryProvider;

  public BankLoanBusinessViewModel_Factory(
      PropertyWhitelist<BankLoanBusinessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BankLoanBusinessViewModel get() {
    // The repository is looked up on each call, so every view model gets the instance the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static BankLoanBusinessViewModel_Factory create(
      PropertyWhitelist<BankLoanBusinessRepository> repositoryProvider) {
    return new BankLoanBusinessViewModel_Factory(repositoryProvider);
  }

  public static BankLoanBusinessViewModel newInstance(BankLoanBusinessRepository repository) {
    return new BankLoanBusinessViewModel(repository);
  }
}
