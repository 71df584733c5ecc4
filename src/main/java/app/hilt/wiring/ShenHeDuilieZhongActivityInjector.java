package app.hilt.wiring;

import s1.a_2;

/**
 * The entry point string must track that activity's package and name exactly.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.apiloan.ui.ShenHeDuilieZhongActivity_GeneratedInjector"
)
public class ShenHeDuilieZhongActivityInjector {
}
