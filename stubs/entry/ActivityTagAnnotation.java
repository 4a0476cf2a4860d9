// Stand-in for Hilt's @dagger.hilt.android.AndroidEntryPoint, under the name the app's generated Hilt/Dagger code imports.
package entry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ActivityTagAnnotation {
    Class<?> value() default Void.class;
}
