/*
 * Marker annotation, kept at runtime so reflection can read it, that may be placed only on fields.
 */
package ru.valrivik.hcs.data.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface NotEmptyField {
}
