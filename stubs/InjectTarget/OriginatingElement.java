// Stand-in for Hilt's @dagger.hilt.codegen.OriginatingElement, under the name the app's generated Hilt/Dagger code imports.
package InjectTarget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OriginatingElement {
    Class<?> topLevelClass();
}
