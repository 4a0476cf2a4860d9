// Stand-in for Dagger's @dagger.internal.QualifierMetadata, under the name the app's generated Hilt/Dagger code imports.
package IiliIIllIIIi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface iIIIl11i1ii {
    String[] value() default {};
}
