/*
 * An entry point installed in the activity component; Hilt_WyFaceCertificationActivity casts its
 * generated component to this interface and calls the method to inject the activity's fields.
 */
package com.zendelia.loan.ocr.activity.wy;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = WyFaceCertificationActivity.class
)
@GeneratedEntryPoint
public interface WyFaceCertificationActivity_GeneratedInjector {
   void injectWyFaceCertificationActivity(WyFaceCertificationActivity activity);
}
