// Stand-in for javax.inject's @Scope (a meta-annotation), under the name the app's generated Hilt/Dagger code imports.
package scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Scope {}
