package com.zendelia.loan.ocr.activity.tengxun;

import dagger.hilt.e_2;

import x0.a_2;

/**
 * Injection entry point for TengXunVerifiedFaceActivity, reached through the base class inject().
 */
@e_2(a_2.class)
@g1.a_2(
   topLevelClass = TengXunVerifiedFaceActivity.class
)
@i1.e_2
public interface TengXunVerifiedFaceActivity_GeneratedInjector {
   void injectTengXunVerifiedFaceActivity(TengXunVerifiedFaceActivity activity);
}
