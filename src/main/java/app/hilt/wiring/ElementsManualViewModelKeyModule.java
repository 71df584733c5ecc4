package app.hilt.wiring;

import s1.a_2;

/**
 * This KeyModule goes in ActivityRetainedComponent; its BindsModule goes in ViewModelComponent.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel_HiltModules.KeyModule"
)
public class ElementsManualViewModelKeyModule {
}
