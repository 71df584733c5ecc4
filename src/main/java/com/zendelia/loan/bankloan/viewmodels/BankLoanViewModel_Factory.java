/*
 * Builds BankLoanViewModel instances for injection. Each get() asks the stored provider for a
 * BankLoanRepository and passes it to newInstance, which runs the view model constructor. create
 * wraps a provider in a new factory. Callers that already hold a repository can call newInstance
 * directly.
 */
package com.zendelia.loan.bankloan.viewmodels;

import com.zendelia.loan.bankloan.data.BankLoanRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BankLoanViewModel_Factory implements Factory<BankLoanViewModel> {
  private final Provider<BankLoanRepository> bankLoanRepositoryProvider;

  public BankLoanViewModel_Factory(Provider<BankLoanRepository> bankLoanRepositoryProvider) {
    this.bankLoanRepositoryProvider = bankLoanRepositoryProvider;
  }

  @Override
  public BankLoanViewModel get() {
    // The provider is consulted on every call, so each view model receives whatever repository the
    // provider hands out at that moment.
    return newInstance(bankLoanRepositoryProvider.get());
  }

  public static BankLoanViewModel_Factory create(
      Provider<BankLoanRepository> bankLoanRepositoryProvider) {
    return new BankLoanViewModel_Factory(bankLoanRepositoryProvider);
  }

  public static BankLoanViewModel newInstance(BankLoanRepository bankLoanRepository) {
    return new BankLoanViewModel(bankLoanRepository);
  }
}
