/*
 * Entry point installed in the activity component through which the new product-list activity's
 * base class injects its fields.
 */
package com.zendelia.loan.home.ui.prolist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewProListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewProListActivity_GeneratedInjector {
  void injectNewProListActivity(NewProListActivity newProListActivity);
}
