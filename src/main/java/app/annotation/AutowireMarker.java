package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that the router fills from the launching intent's extras. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutowireMarker {
}
