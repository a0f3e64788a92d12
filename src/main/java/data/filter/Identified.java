/*
 * Runtime-visible, deprecated annotation for types that carries an optional string id, empty when
 * not given.
 */
package data.filter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Identified {
    String id() default "";
}
