package aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/** The aspect woven around @RequestPermission methods. */
public final class PermissionAspect {

    private static final PermissionAspect INSTANCE = new PermissionAspect();

    public static PermissionAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void aroundPermission(ProceedingJoinPoint joinPoint, RequestPermission annotation) {
        permission.PermissionAdvice.proceedWhenGranted(joinPoint, annotation.value());
    }
}
