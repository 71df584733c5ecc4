/*
 * Creates OcrViewModel for Dagger; each get call fetches an OcrRepository from repositoryProvider
 * and hands it to the constructor, so repository sharing follows that provider's scope.
 */
package com.zendelia.loan.ocr.viewmodels;

import com.zendelia.loan.ocr.data.OcrRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OcrViewModel_Factory implements Factory<OcrViewModel> {
  private final Provider<OcrRepository> repositoryProvider;

  public OcrViewModel_Factory(Provider<OcrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OcrViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OcrViewModel_Factory create(Provider<OcrRepository> repositoryProvider) {
    return new OcrViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds an OcrViewModel from a repository directly; get delegates here.
   */
  public static OcrViewModel newInstance(OcrRepository repository) {
    return new OcrViewModel(repository);
  }
}
