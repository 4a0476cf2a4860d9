package app.samples;

import java.util.Date;

/**
 * Helper methods that print messages, return dates or throw.
 */
public class SampleUtils {

    /**
     * Prints a greeting message.
     *
     * @param args optional arguments
     */
    public static void printGreeting(String[] args) {
        // Every print method in this class writes the same fixed text plus the platform line
        // separator, whatever args holds, including null or an empty array.
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a welcome message.
     *
     * @param args optional arguments
     */
    public static void printWelcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a simple hello message.
     *
     * @param args optional arguments
     */
    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a salutation message.
     *
     * @param args optional arguments
     */
    public static void printSalutation(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a simple hello message.
     *
     * @param args optional arguments
     */
    public static void printSimpleHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a banner message.
     *
     * @param args optional arguments
     */
    public static void printBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Prints a notice message.
     *
     * @param args optional arguments
     */
    public static void printNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Aborts with a failure by throwing a runtime exception.
     */
    public void abortWithFailure() {
        String errorMsg = "Failed";
        try {
            // Throwing a checked Exception and catching it at once lets the method fail without a
            // throws clause. Callers get a RuntimeException whose getCause() is the Exception
            // carrying "Failed".
            throw new Exception(errorMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Triggers a failure signal by throwing an exception.
     */
    public void triggerFailure() {
        String errorMsg = "Failed";
        try {
            // Same wrapping as abortWithFailure. This method never returns normally.
            throw new Exception(errorMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Emits a failure signal by throwing an exception.
     */
    public void signalFailure() {
        String errorMsg = "Failed";
        try {
            // Never returns normally. The thrown RuntimeException wraps an Exception with message
            // "Failed".
            throw new Exception(errorMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current wall clock date.
     *
     * @return current date
     */
    public Date currentDate() {
        // Each call allocates a new mutable Date holding the wall clock at millisecond precision,
        // so changing one result never affects another.
        Date date = new Date();
        return date;
    }

    /**
     * Prints which way the clock moved between two reads.
     */
    public void reportClockDirection() {
        // currentTimeMillis follows the wall clock, which can be set back, so the first branch is
        // reachable. Each condition takes its own reading, so the equality test compares a third
        // reading against now, not the second one.
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) { // this might happen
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
            // Callers catching RuntimeException receive the checked Exception as the cause.
            throw new Exception(errorMessage);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns the current timestamp.
     *
     * @return current date
     */
    public Date currentTimestamp() {
        // Same as currentDate: a fresh instance on every call.
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Fails and surfaces a runtime exception.
     */
    public void forceFailure() {
        String errorMessage = "Failed";
        try {
            // Always throws. The original message is reachable only through getCause().
            throw new Exception(errorMessage);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward.
     */
    public void checkClockSkew() {
        // Same reading pattern as reportClockDirection. Each branch condition reads the clock
        // again.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a new date instance.
     *
     * @return current date
     */
    public Date newDate() {
        // A new instance per call, so two results are never the same object.
        Date sampleDate = new Date();
        return sampleDate;
    }

    /**
     * Creates a new date instance.
     *
     * @return current date
     */
    public Date createDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Compares the system clock to a previous tick.
     */
    public void compareClockTicks() {
        // Same reading pattern as reportClockDirection.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) { // this should never really happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) { // this might happen
            System.out.println("Time stood still!");
        } else { // this will most likely happen
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs an empty loop for ten iterations.
     */
    public void runEmptyLoop() {
        // The body is empty, so the only effect is ten increments of a loop-local counter. Nothing
        // is returned or stored.
        for (int index = 0; index < 10; ++index) {
            // Do nothing
        }
    }

    /**
     * Fails and wraps the exception in a runtime exception.
     */
    public void failAndWrap() {
        String errorMessage = "Failed";
        try {
            // Always throws RuntimeException with the "Failed" Exception as its cause.
            throw new Exception(errorMessage);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Provides a fresh date instance.
     *
     * @return current date
     */
    public Date freshDate() {
        Date instance = new Date();
        return instance;
    }

    /**
     * Prints the ordering of two clock reads.
     */
    public void logTimeOrder() {
        // Same reading pattern as reportClockDirection.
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
        // Same reading pattern as reportClockDirection.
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
     * Creates a date snapshot.
     *
     * @return current date
     */
    public Date makeDate() {
        Date current = new Date();
        return current;
    }

    /**
     * Escalates the failure to a runtime exception.
     */
    public void escalateFailure() {
        String errorMessage = "Failed";
        try {
            // Always throws. Callers need no checked-exception handling.
            throw new Exception(errorMessage);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Counts to ten using an empty loop.
     */
    public void spinTenTimes() {
        // Same as runEmptyLoop: ten iterations with no observable effect.
        for (int index = 0; index < 10; ++index) {
            // No-op counting loop
        }
    }

    /**
     * Executes an idle loop for ten iterations.
     */
    public void idleLoopOne() {
        for (int index = 0; index < 10; ++index) {
            // Empty loop body
        }
    }

    /**
     * Runs an empty ten iteration loop.
     */
    public void busyWaitTen() {
        for (int repeat = 0; repeat < 10; ++repeat) {
            // Empty loop body
        }
    }

    /**
     * Executes an empty loop for ten iterations.
     */
    public void countToTen() {
        for (int step = 0; step < 10; ++step) {
            // Empty loop body
        }
    }

    /**
     * Iterates ten times without doing anything.
     */
    public void pauseLoop() {
        for (int counter = 0; counter < 10; ++counter) {
            // Empty loop body
        }
    }

    /**
     * Iterates ten times in an empty loop.
     */
    public void delayCycles() {
        for (int tick = 0; tick < 10; ++tick) {
            // Empty loop body
        }
    }

    /**
     * Iterates exactly ten times in an empty loop.
     */
    public void tickTenTimes() {
        for (int iteration = 0; iteration < 10; ++iteration) {
            // Empty loop body
        }
    }
}
