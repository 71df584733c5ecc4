package com.zendelia.loan.commonloan.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import g1.a_2;

import v0.h_2;
import v0.i_2;

import v1.d_2;

import x0.b_2;
import x0.f_2;

@a_2(
    topLevelClass = CommonLoanViewModel.class
)
public final class CommonLoanViewModel_HiltModules {
  /**
   * Holder for the nested modules only; never instantiated.
   */
  private CommonLoanViewModel_HiltModules() {
  }

  @h_2
  @InstallIn(f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @v0.a_2
    @d_2
    @v1.h_2("com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonLoanViewModel vm);
  }

  @h_2
  @InstallIn(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @v1.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the fully qualified class name used as the map key in BindsModule.
      return "com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel";
    }
  }
}
