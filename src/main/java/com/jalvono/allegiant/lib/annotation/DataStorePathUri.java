/*
 * Guice binding annotation, kept at runtime, that qualifies a field or parameter injection point
 * so a separately bound value fills it.
 */
package com.jalvono.allegiant.lib.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface DataStorePathUri {
}
