/*
 * Creates ElementsManualViewModel for Dagger by fetching an OcrRepository from repositoryProvider
 * on every get call and passing it to the constructor. The provider's scope decides whether
 * repositories are shared.
 */
package com.zendelia.loan.ocr.viewmodels;

import com.zendelia.loan.ocr.data.OcrRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ElementsManualViewModel_Factory implements Factory<ElementsManualViewModel> {
  private final Provider<OcrRepository> repositoryProvider;

  public ElementsManualViewModel_Factory(Provider<OcrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElementsManualViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ElementsManualViewModel_Factory create(Provider<OcrRepository> repositoryProvider) {
    return new ElementsManualViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a repository, used by get and usable without holding a factory.
   */
  public static ElementsManualViewModel newInstance(OcrRepository repository) {
    return new ElementsManualViewModel(repository);
  }
}
