// Stand-in for Hilt's @dagger.hilt.internal.GeneratedEntryPoint, under the name the app's generated Hilt/Dagger code imports.
package component;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface GeneratedJarSignatureMarker {}
