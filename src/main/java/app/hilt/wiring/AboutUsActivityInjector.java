package app.hilt.wiring;

import s1.a_2;

/**
 * The component and entry point are held as plain strings, so renaming the activity will not
 * update them.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.home.ui.mine.setting.AboutUsActivity_GeneratedInjector"
)
public class AboutUsActivityInjector {
}
