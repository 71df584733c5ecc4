/*
 * Field annotation kept in class files but not visible at runtime, carrying a name, a required
 * flag defaulting false, and a description.
 */
package config.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface FieldInfo {
    String name() default "";

    boolean required() default false;

    String desc() default "";
}
