// Stand-in for Hilt's @dagger.hilt.android.AndroidEntryPoint, under the name the app's generated Hilt/Dagger code imports.
package inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InjectedPage {
    Class<?> value() default Void.class;
}
