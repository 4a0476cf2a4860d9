/*
 * Declares a runtime-retained, Javadoc-documented injection scope annotation that the Target
 * meta-annotation allows on type declarations only.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import java.lang.annotation.Documented;
import javax.inject.Scope;
import targets.ApplicableTargets;

@Documented
@ApplicableTargets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Scope
@Target(ElementType.TYPE)
public @interface ActivityScoped {
}
