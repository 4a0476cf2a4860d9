// Stand-in for Hilt's @dagger.hilt.InstallIn, under the name the app's generated Hilt/Dagger code imports.
package ComponentMapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InstallInComponentAnnotation {
    Class<?>[] value();
}
