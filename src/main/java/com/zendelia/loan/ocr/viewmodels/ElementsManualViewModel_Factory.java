package com.zendelia.loan.ocr.viewmodels;

import com.zendelia.loan.ocr.data.OcrRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;

import z1.c_2;

@e_2
public final class ElementsManualViewModel_Factory implements Factory<ElementsManualViewModel> {
  private final c_2<OcrRepository> repositoryProvider;

  public ElementsManualViewModel_Factory(c_2<OcrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElementsManualViewModel get() {
    // The repository is fetched from the provider on every call, so each get() yields a new view
    // model.
    return newInstance(repositoryProvider.get());
  }

  public static ElementsManualViewModel_Factory create(c_2<OcrRepository> repositoryProvider) {
    return new ElementsManualViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold an OcrRepository.
   */
  public static ElementsManualViewModel newInstance(OcrRepository repository) {
    return new ElementsManualViewModel(repository);
  }
}
