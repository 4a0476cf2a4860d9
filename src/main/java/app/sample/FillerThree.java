/*
 * Bundles independent utility methods with no fields or shared state, so each call stands on its
 * own. Static methods print a greeting and ignore their argument. Instance methods compare
 * wall-clock readings, produce fresh Date objects, throw a wrapped exception, or spin through an
 * empty loop.
 */
package app.sample;

import java.util.Date;

public class FillerThree {
    /**
     * The args parameter is unused, and the call prints Hello followed by the platform line
     * separator.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockOne() {
        // Only t0 is kept, and the clock is read again inside each condition, up to two more reads
        // per call.
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t0) {
            // Possible only if the wall clock moves backwards, since currentTimeMillis is not a
            // monotonic timer.
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDateOne() {
        // Returns a fresh Date with the current time, and because Date is mutable, a new one per
        // call keeps callers from affecting each other.
        Date d0 = new Date();
        return d0;
    }
    public Date getDateTwo() {
        Date d1 = new Date();
        return d1;
    }
    public Date getDateThree() {
        Date d2 = new Date();
        return d2;
    }
    public void checkClockTwo() {
        long t1 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockThree() {
        long t2 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDateFour() {
        Date d3 = new Date();
        return d3;
    }
    /**
     * Always throws a RuntimeException carrying, as its cause, the checked Exception with message
     * Failed, so the method can be called without a try block or a throws clause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper gets no message of its own, so its message becomes cause.toString(),
            // here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    public Date getDateFive() {
        Date d4 = new Date();
        return d4;
    }
    public Date getDateSix() {
        Date d5 = new Date();
        return d5;
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockFour() {
        long t3 = System.currentTimeMillis();
        // Same three-read pattern: with t3 = 2000 and a first read of 1999, the first branch
        // prints and the equality test never runs.
        if ((System.currentTimeMillis()) < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateSeven() {
        Date d6 = new Date();
        return d6;
    }
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateEight() {
        Date d7 = new Date();
        return d7;
    }
    public Date getDateNine() {
        Date d8 = new Date();
        return d8;
    }
    public Date getDateTen() {
        Date d9 = new Date();
        return d9;
    }
    public void spinOne() {
        // An empty loop over x from 0 to 9 that returns with no result or side effect.
        for(int x = 0; x < 10; x++) { }
    }
    public void spinTwo() {
        for(int y = 0; y < 10; y++) { }
    }
    public void spinThree() {
        for(int z = 0; z < 10; z++) { }
    }
    public void spinFour() {
        for(int q = 0; q < 10; q++) { }
    }
    public void spinFive() {
        // Like the other spin methods, a stays local, so repeated calls leave no trace.
        for(int a = 0; a < 10; a++) { }
    }
}
