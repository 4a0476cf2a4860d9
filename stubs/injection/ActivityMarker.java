// Stand-in for Hilt's @dagger.hilt.android.AndroidEntryPoint, under the name the app's generated Hilt/Dagger code imports.
package injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ActivityMarker {
    Class<?> value() default Void.class;
}
