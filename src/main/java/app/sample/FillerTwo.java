/*
 * Provides self-contained members that keep no fields, so calls are independent and may run in any
 * order. Static print methods emit a fixed greeting regardless of their argument. Instance methods
 * check the clock by comparing a baseline reading with later reads and printing the outcome,
 * return new Date objects, throw an exception wrapped as unchecked, or count an empty loop to ten.
 */
package app.sample;

import java.util.Date;

public class FillerTwo {
    /**
     * Ignores args entirely, so passing null does not fail, and each call prints one Hello line.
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
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockOne() {
        // t0 is the baseline, and each if condition reads the clock afresh, so a single call reads
        // it up to three times.
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t0) {
            System.out.println("Time stood still!");
        } else {
            // Chosen when the second read is not below t0 and the third read differs from t0, for
            // example t0 = 100 with reads of 100 and 101.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockTwo() {
        // The baseline is named checkClockOnet0 here, but the steps match checkClockOne exactly
        // and the name carries no link to that method.
        long checkClockOnet0 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < checkClockOnet0) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == checkClockOnet0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDateOne() {
        // Each call allocates a new Date at the current time, and no instance is cached or reused.
        Date d0 = new Date();
        return d0;
    }
    public void spinOne() {
        for(int x = 0; x < 10; x++) { }
    }
    public void spinTwo() {
        for(int y = 0; y < 10; y++) { }
    }
    public void spinThree() {
        // Counts z from 0 to 9, doing nothing on each pass, then returns with no effect.
        for(int z = 0; z < 10; z++) { }
    }
    public Date getDateTwo() {
        Date d1 = new Date();
        return d1;
    }
    public Date getDateThree() {
        // dOnet0 is only a local name, and the method behaves the same as the other date getters.
        Date dOnet0 = new Date();
        return dOnet0;
    }
    public Date getDateFour() {
        Date d2 = new Date();
        return d2;
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed, so it never returns.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch receives the exception thrown in the try, so this rethrow runs on every
            // call and the caught e is kept as the cause.
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateFive() {
        Date d3 = new Date();
        return d3;
    }
    public void checkClockThree() {
        long checkClockOnet1 = System.currentTimeMillis();
        // With checkClockOnet1 = 700, a first-test read of 699 prints the time-travel message and
        // skips the equality read entirely.
        if ((System.currentTimeMillis()) < checkClockOnet1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == checkClockOnet1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDateSix() {
        Date d4 = new Date();
        return d4;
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
    public void checkClockFour() {
        long t1 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
        Date d5 = new Date();
        return d5;
    }
    public void checkClockFive() {
        long t2 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockSix() {
        long t3 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateEight() {
        Date d6 = new Date();
        return d6;
    }
    public void checkClockSeven() {
        long t4 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Callers catching RuntimeException can recover the original through getCause(), and catching
     * Exception catches the wrapper too.
     */
    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
