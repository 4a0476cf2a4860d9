package aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The aspect woven around methods marked @ClickTrace: the click goes on to its body.
 */
public final class ClickAspect {
    private static final ClickAspect INSTANCE = new ClickAspect();

    public static ClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void aroundClick(ProceedingJoinPoint joinPoint, ClickTrace annotation) throws Throwable {
        joinPoint.proceed();
    }
}
