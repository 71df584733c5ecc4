package app.hilt.wiring;

import s1.a_2;

/**
 * The settings activity injector is named as a string for ActivityComponent.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.home.ui.mine.setting.SettingActivity_GeneratedInjector"
)
public class SettingActivityInjector {
}
