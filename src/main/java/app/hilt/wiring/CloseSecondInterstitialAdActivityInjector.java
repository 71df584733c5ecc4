package app.hilt.wiring;

import s1.a_2;

/**
 * The string spells Interstital, unlike this class name; keep it as it is.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.home.ui.CloseSecondInterstitalAdActivity_GeneratedInjector"
)
public class CloseSecondInterstitialAdActivityInjector {
}
