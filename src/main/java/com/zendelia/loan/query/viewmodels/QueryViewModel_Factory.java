/*
 * Builds QueryViewModel instances for Dagger. get() resolves a QueryRepository from the stored
 * provider on every call, so each call yields a new view model. newInstance lets callers pass a
 * repository directly, with no provider involved.
 */
package com.zendelia.loan.query.viewmodels;

import com.zendelia.loan.query.data.QueryRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class QueryViewModel_Factory implements Factory<QueryViewModel> {
  private final Provider<QueryRepository> queryRepositoryProvider;

  public QueryViewModel_Factory(Provider<QueryRepository> queryRepositoryProvider) {
    this.queryRepositoryProvider = queryRepositoryProvider;
  }

  @Override
  public QueryViewModel get() {
    // The repository is looked up here rather than in the constructor, so the provider decides
    // whether instances are shared.
    return newInstance(queryRepositoryProvider.get());
  }

  public static QueryViewModel_Factory create(
      Provider<QueryRepository> queryRepositoryProvider) {
    return new QueryViewModel_Factory(queryRepositoryProvider);
  }

  public static QueryViewModel newInstance(QueryRepository queryRepository) {
    return new QueryViewModel(queryRepository);
  }
}
