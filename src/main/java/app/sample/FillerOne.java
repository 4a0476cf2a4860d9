/*
 * Gathers independent helpers with no fields, so no call depends on an earlier one and all
 * instances behave alike. Static methods print a greeting. Instance methods either compare
 * successive System.currentTimeMillis readings and report the outcome, return a new Date, throw a
 * RuntimeException wrapping a checked one, or run an empty ten-step loop.
 */
package app.sample;

import java.util.Date;

public class FillerOne {
    /**
     * Prints exactly one line per call whatever args holds, so two calls print Hello twice.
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

    public void spinOne() {
        for(int x = 0; x < 10; x++) { }
    }
    public void checkClockOne() {
        // t1 is the only stored reading. The first test compares it against a new read, and if
        // that read is not smaller, the equality test reads the clock yet again.
        long t1 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t1) {
            // Reached only when the third reading returns exactly t1, meaning both fall within the
            // same millisecond tick.
            System.out.println("Time stood still!");
        } else {
            // Any reading that is neither below t1 in the first test nor equal to t1 in the second
            // lands here, for example t1 = 500 with later reads of 500 and 502.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinTwo() {
        for(int y = 0; y < 10; y++) { }
    }
    public void checkClockTwo() {
        long t2 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The throw inside the try always lands in the catch, so the Exception never escapes as a
     * checked one.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original, so a stack trace shows the
            // RuntimeException with a Caused by line for the Failed exception beneath it.
            throw new RuntimeException(e);
        }
    }
    public void checkClockThree() {
        long t3 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinThree() {
        for(int z = 0; z < 10; z++) { }
    }
    public void spinFour() {
        for(int q = 0; q < 10; q++) { }
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date stamped at the moment of the call, so two calls in the same millisecond
     * return distinct objects holding equal times.
     */
    public Date getDateOne() {
        Date d1 = new Date();
        return d1;
    }
    public Date getDateTwo() {
        Date d2 = new Date();
        return d2;
    }
    public void checkClockFour() {
        long t4 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t4) {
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
    public Date getDateThree() {
        Date d3 = new Date();
        return d3;
    }
    public Date getDateFour() {
        Date d4 = new Date();
        return d4;
    }
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockFive() {
        long t5 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDateFive() {
        Date d5 = new Date();
        return d5;
    }
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateSix() {
        Date d6 = new Date();
        return d6;
    }
    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinFive() {
        for(int a = 0; a < 10; a++) { }
    }
    public void checkClockSix() {
        long t6 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockSeven() {
        long t7 = System.currentTimeMillis();
        // As in the other clock checks, the < and == tests each read the clock separately, so the
        // result depends on the timing between the reads.
        if ((System.currentTimeMillis()) < t7) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers that want the original checked exception must unwrap it with getCause(),
            // since only the RuntimeException propagates.
            throw new RuntimeException(e);
        }
    }
    public void spinSix() {
        // Runs ten empty iterations of c from 0 to 9, returns nothing and changes no state.
        for(int c = 0; c < 10; c++) { }
    }
}
