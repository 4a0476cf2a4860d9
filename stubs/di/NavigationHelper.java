// Stand-in for javax.inject's @Inject, under the name the other version's guide page imports.
package di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NavigationHelper {}
