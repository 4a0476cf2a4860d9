package aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The aspect woven around methods marked @GuardedAction: the action goes on to its body.
 */
public final class GuardedActionAspect {
    private static final GuardedActionAspect INSTANCE = new GuardedActionAspect();

    public static GuardedActionAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void aroundGuardedAction(ProceedingJoinPoint joinPoint, GuardedAction annotation) throws Throwable {
        joinPoint.proceed();
    }
}
