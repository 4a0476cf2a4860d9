// Stand-in for javax.inject's @Inject, under the name the app's generated Hilt/Dagger code imports.
package I1illi1lllill;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface il11iiIIl1I_2 {}
