/*
 * Installs the ElementsManualViewModel Hilt KeyModule into the ActivityRetainedComponent, so Hilt
 * aggregates it when building components.
 */
package app.hilt.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel_HiltModules.KeyModule"
)
public class ElementsManualViewModelKeyModule {
}
