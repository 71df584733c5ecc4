/*
 * Field annotation kept in class files but not visible at runtime, itself deprecated; name
 * defaults to empty, desc to "No desc.".
 */
package config.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
@Deprecated
public @interface DeprecatedFieldInfo {
    String name() default "";

    String desc() default "No desc.";
}
