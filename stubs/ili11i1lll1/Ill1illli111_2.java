// Stand-in for Hilt's @dagger.hilt.InstallIn, under the name the app's generated Hilt/Dagger code imports.
package ili11i1lll1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Ill1illli111_2 {
    Class<?>[] value();
}
