/*
 * Supplies the OnlineLoanControlApi held by LoanApiModule to Dagger. Both get and the static
 * provideOnlineLoanApi call the module's provideOnlineLoanApi, and a null return is rejected with
 * an exception instead of being passed on. Nothing is cached here, so each get calls the module
 * again.
 */
package app.loan.di;

import app.loan.api.OnlineLoanControlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoanApiModule_ProvideOnlineLoanApiFactory implements Factory<OnlineLoanControlApi> {
  private final LoanApiModule module;

  public LoanApiModule_ProvideOnlineLoanApiFactory(LoanApiModule module) {
    this.module = module;
  }

  @Override
  public OnlineLoanControlApi get() {
    return provideOnlineLoanApi(module);
  }

  public static LoanApiModule_ProvideOnlineLoanApiFactory create(LoanApiModule module) {
    return new LoanApiModule_ProvideOnlineLoanApiFactory(module);
  }

  public static OnlineLoanControlApi provideOnlineLoanApi(LoanApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnlineLoanApi());
  }
}
