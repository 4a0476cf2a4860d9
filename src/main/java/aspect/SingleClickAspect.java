package aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The aspect woven around @SingleClick methods: a call that repeats the last accepted one (same
 * method, same arguments) within half a second is dropped; any other call goes through.
 */
public final class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private static final long INTERVAL_MS = 500;

    private long lastClickTime;

    private String lastCall;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void aroundSingleClick(ProceedingJoinPoint joinPoint, SingleClick annotation) throws Throwable {
        StringBuilder call = new StringBuilder(String.valueOf(joinPoint.getSignature())).append('(');
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            if (i != 0) {
                call.append(',');
            }
            call.append(args[i]);
        }
        call.append(')');
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL_MS && call.toString().equals(lastCall)) {
            return;
        }
        lastClickTime = now;
        lastCall = call.toString();
        joinPoint.proceed();
    }
}
