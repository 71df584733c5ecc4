package com.zendelia.loan.ocr.data;

import com.zendelia.loan.ocr.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.e_2;

import inject.PropertyWhitelist;

@e_2
public final class OcrRepository_Factory implements Factory<OcrRepository> {
    private final PropertyWhitelist<ApiInterface> serviceProvider;

    public OcrRepository_Factory(PropertyWhitelist<ApiInterface> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public OcrRepository get() {
        // Each call constructs a new OcrRepository. Only the ApiInterface taken from
        // serviceProvider may be shared between calls.
        return newInstance(serviceProvider.get());
    }

    public static OcrRepository_Factory create(PropertyWhitelist<ApiInterface> serviceProvider) {
        return new OcrRepository_Factory(serviceProvider);
    }

    /**
     * Skips the provider, so tests can pass any ApiInterface directly.
     */
    public static OcrRepository newInstance(ApiInterface service) {
        return new OcrRepository(service);
    }
}
