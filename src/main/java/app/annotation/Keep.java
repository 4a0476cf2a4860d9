package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that must keep its name and members (entry points reached by route or reflection). */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
