// Stand-in for Dagger's @dagger.internal.ScopeMetadata, under another name the app's generated Hilt/Dagger code imports.
package factory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ScopeInfo {
    String value() default "";
}
