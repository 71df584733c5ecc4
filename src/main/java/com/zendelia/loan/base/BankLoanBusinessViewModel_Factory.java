/*
 * Builds BankLoanBusinessViewModel instances. Each get() pulls a BankLoanBusinessRepository from
 * the stored provider and passes it to newInstance, which runs the constructor. create returns a
 * fresh factory per call, so whether view models share a repository depends only on the provider
 * passed in.
 */
package com.zendelia.loan.base;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BankLoanBusinessViewModel_Factory implements Factory<BankLoanBusinessViewModel> {
  private final Provider<BankLoanBusinessRepository> repositoryProvider;

  public BankLoanBusinessViewModel_Factory(
      Provider<BankLoanBusinessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BankLoanBusinessViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BankLoanBusinessViewModel_Factory create(
      Provider<BankLoanBusinessRepository> repositoryProvider) {
    return new BankLoanBusinessViewModel_Factory(repositoryProvider);
  }

  public static BankLoanBusinessViewModel newInstance(BankLoanBusinessRepository repository) {
    return new BankLoanBusinessViewModel(repository);
  }
}
