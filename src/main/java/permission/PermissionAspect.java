/*
 * One shared instance receives both kinds of woven call, and each passes its join point and its
 * annotation's permission list to PermissionAdvice, so the two annotations behave the same.
 */
package permission;

import org.aspectj.lang.ProceedingJoinPoint;

/** The aspect woven around @PermissionRequest and @RequestPermission methods. */
public final class PermissionAspect {

    /**
     * aspectOf hands out this one instance, and hasAspect reports it as always present.
     */
    private static final PermissionAspect INSTANCE = new PermissionAspect();

    public static PermissionAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void aroundPermissionRequest(ProceedingJoinPoint joinPoint, PermissionRequest annotation) {
        PermissionAdvice.proceedWhenGranted(joinPoint, annotation.value());
    }

    public void aroundPermission(ProceedingJoinPoint joinPoint, aspect.RequestPermission annotation) {
        PermissionAdvice.proceedWhenGranted(joinPoint, annotation.value());
    }
}
