/*
 * Registers the SettingActivity generated injector as a Hilt entry point installed in the
 * ActivityComponent.
 */
package app.hilt.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.home.ui.mine.setting.SettingActivity_GeneratedInjector"
)
public class SettingActivityInjector {
}
