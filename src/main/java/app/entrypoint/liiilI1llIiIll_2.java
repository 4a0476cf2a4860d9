package app.entrypoint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a page whose members the app's Hilt component injects (its Hilt base calls the component). */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface liiilI1llIiIll_2 {
}
