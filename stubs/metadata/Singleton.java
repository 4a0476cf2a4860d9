// Stand-in for javax.inject's @Singleton, under the name the app's generated Hilt/Dagger code imports.
package metadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Singleton {}
