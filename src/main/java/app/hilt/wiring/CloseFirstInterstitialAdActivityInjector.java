package app.hilt.wiring;

import s1.a_2;

/**
 * The entry point string spells Interstital, which differs from this class name.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.home.ui.CloseFirstInterstitalAdActivity_GeneratedInjector"
)
public class CloseFirstInterstitialAdActivityInjector {
}
