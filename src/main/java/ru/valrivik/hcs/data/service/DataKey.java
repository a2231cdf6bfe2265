/*
 * Runtime field flags for primary, unique and auto-increment keys; createContentValues in
 * DataSource skips fields marked AutoInc.
 */
package ru.valrivik.hcs.data.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface DataKey {
    boolean IsPrimary() default false;
    boolean IsUnique() default false;
    boolean AutoInc() default false;
}
