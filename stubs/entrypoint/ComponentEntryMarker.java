// Stand-in for Hilt's @dagger.hilt.internal.GeneratedEntryPoint, under the name the app's generated Hilt/Dagger code imports.
package entrypoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ComponentEntryMarker {}
