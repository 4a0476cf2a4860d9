package permission;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The work of the permission aspects: the woven method runs once the permissions its annotation
 * lists are granted, asked for from the page the method belongs to; denied, it does not run.
 */
public final class PermissionAdvice {

    private PermissionAdvice() {
    }

    public static void proceedWhenGranted(ProceedingJoinPoint joinPoint, String[] permissions) {
        Object host = joinPoint.getThis();
        if (host == null && joinPoint.getArgs().length > 0) host = joinPoint.getArgs()[0];
        PermissionRequester.runWhenGranted(host, permissions, () -> {
            try {
                joinPoint.proceed();
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        });
    }
}
