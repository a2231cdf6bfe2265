/*
 * Runtime type annotation carrying a name string that defaults to empty.
 */
package ru.valrivik.hcs.data.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DataTable {
    String name() default "";
}
