/*
 * Collects small stand-alone members that share no fields or state, so any method may be called in
 * any order on any instance. The static print methods write a fixed greeting to standard output.
 * The clock checks take a baseline wall-clock reading and print which way later readings moved.
 * The date getters return a fresh timestamp, the wrap methods always finish by throwing an
 * unchecked exception, and the spin methods count a local loop to ten and return.
 */
package app.sample;

import java.util.Date;

public class FillerFour {
    /**
     * The args array is never read, so null, an empty array or any other array gives the same
     * single Hello line.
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

    public void checkClockOne() {
        // The baseline is read once, and each comparison below takes its own fresh reading, so the
        // two tests never look at the same later value.
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can run when the system time is
        // set back between the two reads.
        if ((System.currentTimeMillis()) < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed, and callers get an unchecked exception
     * whose getCause() is the Failed one.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date set to the current time in milliseconds, so returned instances
     * are never shared and changing one does not touch another.
     */
    public Date getDateOne() {
        Date d0 = new Date();
        return d0;
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    public Date getDateTwo() {
        Date d1 = new Date();
        return d1;
    }
    public void checkClockFour() {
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
    public void checkClockFive() {
        long t4 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockSix() {
        long t5 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDateThree() {
        Date d2 = new Date();
        return d2;
    }
    public Date getDateFour() {
        Date d3 = new Date();
        return d3;
    }
    public void checkClockSeven() {
        long t6 = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateFive() {
        Date d4 = new Date();
        return d4;
    }
    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts x from 0 to 9 with an empty body and returns, with no result, output or other effect.
     */
    public void spinOne() {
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
        for(int a = 0; a < 10; a++) { }
    }
    public void spinSix() {
        for(int c = 0; c < 10; c++) { }
    }
    public void spinSeven() {
        for(int d = 0; d < 10; d++) { }
    }
    public void spinEight() {
        for(int f = 0; f < 10; f++) { }
    }
    public void spinNine() {
        // The counter g lives only inside the loop, so nothing remains after the tenth pass ends.
        for(int g = 0; g < 10; g++) { }
    }
}
