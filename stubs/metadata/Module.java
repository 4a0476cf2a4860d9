// Stand-in for Dagger's @dagger.Module, under the name the app's generated Hilt/Dagger code imports.
package metadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Module {}
