/*
 * Supplies BankLoanBusinessRepository objects, which need no dependencies. create always returns
 * one shared factory held in a holder class. get and newInstance construct a new repository on
 * every call.
 */
package com.zendelia.loan.base;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BankLoanBusinessRepository_Factory implements Factory<BankLoanBusinessRepository> {
  @Override
  public BankLoanBusinessRepository get() {
    return newInstance();
  }

  public static BankLoanBusinessRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankLoanBusinessRepository newInstance() {
    return new BankLoanBusinessRepository();
  }

  /**
   * The holder class is initialized on the first call to create, which gives lazy, thread-safe
   * creation of the single factory.
   */
  private static final class InstanceHolder {
    private static final BankLoanBusinessRepository_Factory INSTANCE = new BankLoanBusinessRepository_Factory();
  }
}
