package app.hilt.wiring;

import s1.a_2;

/**
 * This is paired with ElementsManualViewModelKeyModule, which is wired to
 * ActivityRetainedComponent instead.
 */
@a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel_HiltModules.BindsModule"
)
public class ElementsManualViewModelBindsModule {
}
