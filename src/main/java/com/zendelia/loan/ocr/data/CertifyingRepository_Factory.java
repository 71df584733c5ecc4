/*
 * Supplies CertifyingRepository instances to Dagger by pairing a stored Provider of ApiInterface
 * with the repository constructor. get() reads the provider afresh and hands the service to
 * newInstance, while the static create and newInstance let callers build the factory or the
 * repository directly.
 */
package com.zendelia.loan.ocr.data;

import com.zendelia.loan.ocr.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CertifyingRepository_Factory implements Factory<CertifyingRepository> {
    private final Provider<ApiInterface> serviceProvider;

    public CertifyingRepository_Factory(Provider<ApiInterface> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CertifyingRepository get() {
        // Nothing is cached here, so each call yields a new repository.
        return newInstance(serviceProvider.get());
    }

    public static CertifyingRepository_Factory create(Provider<ApiInterface> serviceProvider) {
        return new CertifyingRepository_Factory(serviceProvider);
    }

    public static CertifyingRepository newInstance(ApiInterface service) {
        return new CertifyingRepository(service);
    }
}
