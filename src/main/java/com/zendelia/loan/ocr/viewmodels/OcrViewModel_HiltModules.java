package com.zendelia.loan.ocr.viewmodels;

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
    topLevelClass = OcrViewModel.class
)
public final class OcrViewModel_HiltModules {
  private OcrViewModel_HiltModules() {
  }

  @h_2
  @InstallIn(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @v1.e_2
    @HiltViewModelMap.KeyAnnotation
    public static String provide() {
      // Map key for this view model. It must equal the string in BindsModule and the class's full
      // name, or lookup fails.
      return "com.zendelia.loan.ocr.viewmodels.OcrViewModel";
    }
  }

  @h_2
  @InstallIn(f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @v0.a_2
    @d_2
    @v1.h_2("com.zendelia.loan.ocr.viewmodels.OcrViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OcrViewModel vm);
  }
}
