// Stand-in for Dagger's @dagger.internal.InjectedFieldSignature, under the name the app's generated Hilt/Dagger code imports.
package metadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InjectedField {
    String value();
}
