// Stand-in for Dagger's @dagger.internal.QualifierMetadata, under the name the app's generated Hilt/Dagger code imports.
package codegen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface QualifierMetadata {
    String[] value() default {};
}
