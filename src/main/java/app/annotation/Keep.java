package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * javax.inject's @Inject under the name the pages and presenters import: marks the constructor or
 * field that the hand-written Hilt/Dagger code fills.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Keep {
}
