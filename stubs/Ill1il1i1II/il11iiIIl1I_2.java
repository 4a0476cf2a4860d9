// Stand-in for Hilt's @dagger.hilt.codegen.OriginatingElement, under the name the app's generated Hilt/Dagger code imports.
package Ill1il1i1II;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface il11iiIIl1I_2 {
    Class<?> topLevelClass();
}
