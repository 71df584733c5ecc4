/*
 * Type annotation kept in class files only; path must always be given, while group and name
 * default to empty, priority to -1 and extras to Integer.MIN_VALUE.
 */
package config.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface RouteConfig {

  String path();

  String group() default "";

  int priority() default -1;

  int extras() default Integer.MIN_VALUE;

  String name() default "";
}
