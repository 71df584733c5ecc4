// Stands in for ARouter's IProvider: the real library's route tables come from an annotation
// processor and are found in the APK's dex files, which this host has none of (see ARouter here).
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/** A service reached through the router: one instance per class, initialised once. */
public interface IProvider {

    void init(Context context);
}
