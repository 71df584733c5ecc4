/*
 * Dagger factory that builds an OnlineLoanRepository from an OnlineLoanControlApi. get() fetches
 * the service from its provider on every call, so each call yields a new repository; newInstance
 * does the same from a service already at hand.
 */
package com.zendelia.tech.onlineloan.data;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.loan.api.OnlineLoanControlApi;

import javax.inject.Provider;

@DaggerGenerated
public final class OnlineLoanRepository_Factory implements Factory<OnlineLoanRepository> {
  private final Provider<OnlineLoanControlApi> serviceProvider;

  public OnlineLoanRepository_Factory(Provider<OnlineLoanControlApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OnlineLoanRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static OnlineLoanRepository_Factory create(
      Provider<OnlineLoanControlApi> serviceProvider) {
    return new OnlineLoanRepository_Factory(serviceProvider);
  }

  public static OnlineLoanRepository newInstance(OnlineLoanControlApi service) {
    return new OnlineLoanRepository(service);
  }
}
