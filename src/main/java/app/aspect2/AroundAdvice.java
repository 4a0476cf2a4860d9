/*
 * Holds one static around-advice entry point that throws UnsupportedOperationException whatever
 * join point or closure it receives.
 */
package app.aspect2;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public final class AroundAdvice {

    public static void applyAround(ProceedingJoinPoint joinPoint, AroundClosure closure) {
        throw new UnsupportedOperationException();
    }
}
