package app.samples;

import java.util.Date;

/**
 * Helper methods that print messages, return dates or throw.
 */
public class SampleHelper {

    /**
     * Prints a greeting message.
     *
     * @param args arguments passed to the method
     */
    public static void printSalute(String[] args) {
        // Every print method in this class writes the same fixed text plus the platform line
        // separator. The content of args, including null or an empty array, makes no difference.
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a greeting message.
     *
     * @param args arguments passed to the method
     */
    public static void printHi(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a friendly greeting message.
     *
     * @param args arguments passed to the method
     */
    public static void printGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a welcome message.
     *
     * @param args arguments passed to the method
     */
    public static void printWelcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a greeting message.
     *
     * @param args arguments passed to the method
     */
    public static void printHey(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a greeting message.
     *
     * @param args arguments passed to the method
     */
    public static void printHelloMessage(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a friendly greeting message.
     *
     * @param args arguments passed to the method
     */
    public static void printHowdy(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Returns today's date instance.
     *
     * @return today's date
     */
    public Date todayDate() {
        // Each call allocates a new mutable Date holding the current wall clock time to the
        // millisecond, so callers may modify the result freely.
        Date today = new Date();
        return today;
    }

    /**
     * Creates a date instance equivalent to now.
     *
     * @return current date
     */
    public Date nowDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Signals a failure by throwing a runtime exception.
     */
    public void signalFailure() {
        // Throwing a checked Exception and catching it immediately lets the method fail without a
        // throws clause. Callers see a RuntimeException whose cause carries "Failed".
        String errorMessage = "Failed";
        try {
            throw new Exception(errorMessage);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Aborts by throwing a runtime exception.
     */
    public void abortWithFailure() {
        String errorMessage = "Failed";
        try {
            // Same wrapping as signalFailure. This method never returns normally.
            throw new Exception(errorMessage);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new date for the current moment.
     *
     * @return current date
     */
    public Date startDate() {
        // Same as todayDate. startDate, endDate, expiryDate, openDate and closeDate all return the
        // current moment, not distinct dates.
        Date begin = new Date();
        return begin;
    }

    /**
     * Creates a new date for the current moment.
     *
     * @return current date
     */
    public Date endDate() {
        Date closing = new Date();
        return closing;
    }

    /**
     * Triggers a failure by throwing a runtime exception.
     */
    public void triggerFailure() {
        String errorMessage = "Failed";
        try {
            // Always throws. The checked Exception is available only as getCause().
            throw new Exception(errorMessage);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Creates a new date for the current moment.
     *
     * @return current date
     */
    public Date expiryDate() {
        Date expiry = new Date();
        return expiry;
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward.
     */
    public void checkClockSkew() {
        // currentTimeMillis follows the adjustable wall clock, so a later read can be smaller.
        // Each condition takes a separate reading, so the equality test uses a third reading, not
        // the one compared first.
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Provides a date snapshot at the moment of invocation.
     *
     * @return current date
     */
    public Date dueDate() {
        Date current = new Date();
        return current;
    }

    /**
     * Compares the clock to a cached tick.
     */
    public void compareClockTicks() {
        // Same reading pattern as checkClockSkew.
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Escalates a failure by throwing a runtime exception.
     */
    public void escalateFailure() {
        String errorMessage = "Failed";
        try {
            // Never returns normally. It throws RuntimeException wrapping the "Failed" Exception.
            throw new Exception(errorMessage);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new date for the current moment.
     *
     * @return current date
     */
    public Date openDate() {
        Date skeleton = new Date();
        return skeleton;
    }

    /**
     * Creates a new date for the current moment.
     *
     * @return current date
     */
    public Date closeDate() {
        Date endMarker = new Date();
        return endMarker;
    }

    /**
     * Creates a snapshot date.
     *
     * @return current date
     */
    public Date createdDate() {
        // A fresh instance per call, so two results are never the same object.
        Date now = new Date();
        return now;
    }

    /**
     * Reports whether the system clock went backwards, stood still or moved forward.
     */
    public void logTimeOrder() {
        // Same reading pattern as checkClockSkew. Each branch condition reads the clock again.
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints how the clock moved between two reads.
     */
    public void monitorClockDrift() {
        long poll = System.currentTimeMillis();

        if (System.currentTimeMillis() < poll) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == poll) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fails and wraps the underlying cause in a runtime exception.
     */
    public void failAndWrap() {
        String errorMessage = "Failed";
        try {
            // Always throws. Catch RuntimeException to handle it.
            throw new Exception(errorMessage);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints which way the clock moved between two reads.
     */
    public void reportClockDirection() {
        // Same reading pattern as checkClockSkew.
        long baseline = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseline) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs a quick clock check across two reads.
     */
    public void verifyClockOrder() {
        long anchor = System.currentTimeMillis();

        if (System.currentTimeMillis() < anchor) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a runtime exception wrapping a checked one.
     */
    public void crashWithException() {
        String errorMessage = "Failed";
        try {
            // Callers get the checked Exception only as the cause of the RuntimeException.
            throw new Exception(errorMessage);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Detects a time warp by comparing successive clock reads.
     */
    public void detectTimeWarp() {
        // Same reading pattern as checkClockSkew. A "time travelling" result needs the wall clock
        // to be set back between reads.
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the ordering of two clock reads.
     */
    public void sampleClockTime() {
        long anchor = System.currentTimeMillis();

        if (System.currentTimeMillis() < anchor) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Executes an idle loop that simply spins for ten cycles.
     */
    public void spinTenTimes() {
        // The body is empty, so the method only increments a loop-local counter ten times. Nothing
        // is returned or stored.
        for (int index = 0; index < 10; ++index) {
            // No-op spinning
        }
    }

    /**
     * Counts to ten with an empty loop.
     */
    public void idleLoopOne() {
        // Same as spinTenTimes: no observable effect.
        for (int step = 0; step < 10; ++step) {
            // Empty loop body
        }
    }

    /**
     * Runs an empty loop exactly ten times.
     */
    public void busyWaitTen() {
        for (int repeat = 0; repeat < 10; ++repeat) {
            // Empty loop body
        }
    }
}
