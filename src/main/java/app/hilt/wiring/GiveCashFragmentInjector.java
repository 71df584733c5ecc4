/*
 * Registers the GiveCashFragment generated injector as a Hilt entry point installed in the
 * FragmentComponent.
 */
package app.hilt.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.zendelia.loan.home.ui.GiveCashFragment_GeneratedInjector"
)
public class GiveCashFragmentInjector {
}
