// Stands in for ARouter's @Route. The real library reads it at build time through an annotation
// processor and finds the generated tables in the APK's dex files, neither of which exists on this
// host; this one is kept at run time so that LogisticsCenter can read it from the app's classes.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an activity, fragment or provider as reachable under {@link #path()}. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {

    String path();

    String name() default "";
}
