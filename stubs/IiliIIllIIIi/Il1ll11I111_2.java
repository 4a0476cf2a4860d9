// Stand-in for Dagger's @dagger.internal.InjectedFieldSignature, under the name the app's generated Hilt/Dagger code imports.
package IiliIIllIIIi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Il1ll11I111_2 {
    String value();
}
