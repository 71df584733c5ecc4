package app.hilt.wiring;

import s1.a_2;

/**
 * This KeyModule goes in ActivityRetainedComponent, unlike the BindsModule, which goes in
 * ViewModelComponent.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.zendelia.loan.ocr.viewmodels.CertifyingViewModel_HiltModules.KeyModule"
)
public class CertifyingViewModelKeyModule {
}
