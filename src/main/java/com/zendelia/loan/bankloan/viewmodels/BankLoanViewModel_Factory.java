package com.zendelia.loan.bankloan.viewmodels;

import com.zendelia.loan.bankloan.data.BankLoanRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;

import provider.PropertyWhitelist;

@e_2
public final class BankLoanViewModel_Factory implements Factory<BankLoanViewModel> {
  private final PropertyWhitelist<BankLoanRepository> bankLoanRepositoryProvider;

  public BankLoanViewModel_Factory(PropertyWhitelist<BankLoanRepository> bankLoanRepositoryProvider) {
    this.bankLoanRepositoryProvider = bankLoanRepositoryProvider;
  }

  @Override
  public BankLoanViewModel get() {
    // The repository is resolved on every call, so each get() builds a new view model with
    // whatever instance the provider returns then.
    return newInstance(bankLoanRepositoryProvider.get());
  }

  public static BankLoanViewModel_Factory create(
      PropertyWhitelist<BankLoanRepository> bankLoanRepositoryProvider) {
    return new BankLoanViewModel_Factory(bankLoanRepositoryProvider);
  }

  public static BankLoanViewModel newInstance(BankLoanRepository bankLoanRepository) {
    return new BankLoanViewModel(bankLoanRepository);
  }
}
