package app.hilt.wiring;

import s1.a_2;

/**
 * The activity's generated injector is named by string under ActivityComponent.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.home.ui.mine.setting.DeviceInfoActivity_GeneratedInjector"
)
public class DeviceInfoActivityInjector {
}
