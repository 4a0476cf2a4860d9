// Stand-in for Hilt's entry-point marker annotation (dagger.hilt.android.AndroidEntryPoint) as the
// code names it under a renamed package; it marks an activity or fragment whose members the component injects.
package ii1illIl1i;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface liiilI1llIiIll_2 {
}
