package app.hilt.wiring;

import s1.a_2;

/**
 * This BindsModule goes in ViewModelComponent; OcrViewModelKeyModule covers
 * ActivityRetainedComponent.
 */
@a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.zendelia.loan.ocr.viewmodels.OcrViewModel_HiltModules.BindsModule"
)
public class OcrViewModelBindsModule {
}
