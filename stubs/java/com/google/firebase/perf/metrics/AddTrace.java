// Stand-in for firebase-perf (com.google.firebase.perf.metrics.AddTrace): no version is served.
package com.google.firebase.perf.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method whose run time is traced under the given name. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface AddTrace {
    String name();

    boolean enabled() default true;
}
