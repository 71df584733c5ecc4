package com.zendelia.loan.ocr.activity.wy;

import dagger.hilt.e_2;

import x0.a_2;

/**
 * Injection entry point for WyFaceCertificationActivity, reached through the base class inject().
 */
@e_2(a_2.class)
@g1.a_2(
   topLevelClass = WyFaceCertificationActivity.class
)
@i1.e_2
public interface WyFaceCertificationActivity_GeneratedInjector {
   void injectWyFaceCertificationActivity(WyFaceCertificationActivity activity);
}
