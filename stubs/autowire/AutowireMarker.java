// Stand-in for javax.inject's @Inject, under the name the app's generated Hilt/Dagger code imports.
package autowire;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AutowireMarker {}
