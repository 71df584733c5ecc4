/*
 * An entry point installed in the activity component. Hilt_RealNameCertificationActivity casts its
 * component to this interface in order to inject RealNameCertificationActivity's fields.
 */
package com.zendelia.loan.query.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealNameCertificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RealNameCertificationActivity_GeneratedInjector {
  void injectRealNameCertificationActivity(RealNameCertificationActivity realNameCertificationActivity);
}
