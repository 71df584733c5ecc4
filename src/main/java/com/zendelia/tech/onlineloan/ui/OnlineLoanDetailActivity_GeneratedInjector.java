/*
 * Hilt entry point installed in the activity component. Hilt_OnlineLoanDetailActivity casts its
 * component to this interface to inject the activity's fields.
 */
package com.zendelia.tech.onlineloan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlineLoanDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnlineLoanDetailActivity_GeneratedInjector {
  void injectOnlineLoanDetailActivity(OnlineLoanDetailActivity onlineLoanDetailActivity);
}
