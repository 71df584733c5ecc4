/*
 * Supplies OcrRepository instances to Dagger the same way: the stored Provider of ApiInterface is
 * read on every get(), and the service it returns goes to the OcrRepository constructor.
 */
package com.zendelia.loan.ocr.data;

import com.zendelia.loan.ocr.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OcrRepository_Factory implements Factory<OcrRepository> {
    private final Provider<ApiInterface> serviceProvider;

    public OcrRepository_Factory(Provider<ApiInterface> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public OcrRepository get() {
        return newInstance(serviceProvider.get());
    }

    public static OcrRepository_Factory create(Provider<ApiInterface> serviceProvider) {
        return new OcrRepository_Factory(serviceProvider);
    }

    /**
     * Static path for callers that already hold a service and need no provider.
     */
    public static OcrRepository newInstance(ApiInterface service) {
        return new OcrRepository(service);
    }
}
