// Stand-in for java.lang.annotation.Target's element list, under the name the app's scope annotations import.
// ActivityScoped carries a @Target of its own beside it, so this second list can't become a @Target.
package targets;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ApplicableTargets {
    ElementType[] value();
}
