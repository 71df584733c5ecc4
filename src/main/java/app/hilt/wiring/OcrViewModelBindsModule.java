/*
 * Installs the OcrViewModel Hilt BindsModule into the ViewModelComponent, so Hilt aggregates it
 * when building components.
 */
package app.hilt.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.zendelia.loan.ocr.viewmodels.OcrViewModel_HiltModules.BindsModule"
)
public class OcrViewModelBindsModule {
}
