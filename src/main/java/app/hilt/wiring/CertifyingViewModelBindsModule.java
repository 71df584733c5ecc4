package app.hilt.wiring;

import s1.a_2;

/**
 * This BindsModule goes in ViewModelComponent, while its KeyModule goes in
 * ActivityRetainedComponent.
 */
@a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.zendelia.loan.ocr.viewmodels.CertifyingViewModel_HiltModules.BindsModule"
)
public class CertifyingViewModelBindsModule {
}
