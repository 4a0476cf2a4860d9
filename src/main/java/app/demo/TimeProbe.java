/*
 * Gathers independent demo methods with no shared state, with the kinds interleaved rather than
 * grouped. Static greeters print Hello, and the date methods each return a new Date for the
 * current moment. The clock checks compare three System.currentTimeMillis readings and print a
 * verdict. The failure methods wrap a checked Exception in a RuntimeException, and the spin
 * methods run empty ten-step loops. Members of each kind share one body, so an edit to one must be
 * repeated in the others to keep them alike.
 */
package app.demo;

import java.util.Date;

public class TimeProbe {

	 /**
	  * args is ignored; each greeter writes Hello and a line separator to standard output.
	  */
	 @SuppressWarnings("UseOfSystemOutOrSystemErr")
	    public static void greetAlpha(String[] args) {
		System.out.println("Hello");
	    }

	 @SuppressWarnings("UseOfSystemOutOrSystemErr")
	    public static void greetBravo(String[] args) {
		System.out.println("Hello");
	    }

	 @SuppressWarnings("UseOfSystemOutOrSystemErr")
	    public static void greetCharlie(String[] args) {
		System.out.println("Hello");
	    }

	 @SuppressWarnings("UseOfSystemOutOrSystemErr")
	    public static void greetDelta(String[] args) {
		System.out.println("Hello");
	    }

	 @SuppressWarnings("UseOfSystemOutOrSystemErr")
	    public static void greetEcho(String[] args) {
		System.out.println("Hello");
	    }

	 @SuppressWarnings("UseOfSystemOutOrSystemErr")
	    public static void greetFoxtrot(String[] args) {
		System.out.println("Hello");
	    }

	 @SuppressWarnings("UseOfSystemOutOrSystemErr")
	    public static void greetGolf(String[] args) {
		System.out.println("Hello");
	    }

	 @SuppressWarnings("UseOfSystemOutOrSystemErr")
	    public static void greetHotel(String[] args) {
		System.out.println("Hello");
	    }

	 @SuppressWarnings("UseOfSystemOutOrSystemErr")
	    public static void greetIndia(String[] args) {
		System.out.println("Hello");
	    }

	    /**
	     * Each call creates a new Date set to the current time in milliseconds, so returned
	     * objects are never shared.
	     */
	    public Date currentDate() {
		Date now = new Date();
		return now;
	    }

	    /**
	     * Two readings are taken up front, and a third only if the first test fails. For start
	     * 7000 and end 7000, a third reading of 7000 prints Time stood still!, and 7001 prints the
	     * forward message.
	     */
	    public void checkClockOne() {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();

		@SuppressWarnings("UseOfSystemOutOrSystemErr")
		    String result;

		// Holds only when system time was moved back between the first two readings.
		if (endTime < startTime) {
		    result = "Time travelling, woo hoo!";
		} else if(System.currentTimeMillis() == startTime) {
		    // Uses a new reading rather than endTime, so a tick after the second reading is still
		    // counted as movement.
		    result = "Time stood still!";
		} else {
		    result = "Ok, time still moving forward";
		}
		System.out.println(result);
	    }

	    public void checkClockTwo() {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();

		@SuppressWarnings("UseOfSystemOutOrSystemErr")
		    String result;

		if (endTime < startTime) {
		    result = "Time travelling, woo hoo!";
		} else if(System.currentTimeMillis() == startTime) {
		    result = "Time stood still!";
		} else {
		    result = "Ok, time still moving forward";
		}
		System.out.println(result);
	    }

	    public Date freshDate() {
		Date now = new Date();
		return now;
	    }

	    public Date nowDate() {
		Date now = new Date();
		return now;
	    }

	    /**
	     * Throws a RuntimeException that carries the checked Exception with message Failed as its
	     * cause, so stack traces show both.
	     */
	    public void throwFailureOne() {
		try {
		    throw new Exception("Failed");
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
	    }

	    public Date dateSnapshot() {
		Date now = new Date();
		return now;
	    }

	    public Date newestDate() {
		Date now = new Date();
		return now;
	    }

	    public Date latestDate() {
		Date now = new Date();
		return now;
	    }

	    public void throwFailureTwo() {
		try {
		    throw new Exception("Failed");
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
	    }

	    public void throwFailureThree() {
		try {
		    throw new Exception("Failed");
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
	    }

	    public Date stampDate() {
		Date now = new Date();
		return now;
	    }

	    public void checkClockThree() {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();

		@SuppressWarnings("UseOfSystemOutOrSystemErr")
		    String result;

		if (endTime < startTime) {
		    result = "Time travelling, woo hoo!";
		} else if(System.currentTimeMillis() == startTime) {
		    result = "Time stood still!";
		} else {
		    result = "Ok, time still moving forward";
		}
		System.out.println(result);
	    }

	    /**
	     * Same body as the other date methods, giving a fresh current-time Date.
	     */
	    public Date timeNow() {
		Date now = new Date();
		return now;
	    }

	    public void checkClockFour() {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();

		@SuppressWarnings("UseOfSystemOutOrSystemErr")
		    String result;

		if (endTime < startTime) {
		    result = "Time travelling, woo hoo!";
		} else if(System.currentTimeMillis() == startTime) {
		    result = "Time stood still!";
		} else {
		    result = "Ok, time still moving forward";
		}
		System.out.println(result);
	    }

	    public void throwFailureFour() {
		try {
		    throw new Exception("Failed");
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
	    }

	    public void checkClockFive() {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();

		@SuppressWarnings("UseOfSystemOutOrSystemErr")
		    String result;

		if (endTime < startTime) {
		    result = "Time travelling, woo hoo!";
		} else if(System.currentTimeMillis() == startTime) {
		    result = "Time stood still!";
		} else {
		    result = "Ok, time still moving forward";
		}
		System.out.println(result);
	    }

	    /**
	     * Like the other failure methods, it never returns normally.
	     */
	    public void throwFailureFive() {
		try {
		    throw new Exception("Failed");
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
	    }

	    public void checkClockSix() {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();

		@SuppressWarnings("UseOfSystemOutOrSystemErr")
		    String result;

		if (endTime < startTime) {
		    result = "Time travelling, woo hoo!";
		} else if(System.currentTimeMillis() == startTime) {
		    result = "Time stood still!";
		} else {
		    result = "Ok, time still moving forward";
		}
		System.out.println(result);
	    }

	    /**
	     * Iterates ten times with an empty body; i goes from 0 to 9 and nothing else changes.
	     */
	    public void spinOne() {
		for (int i = 0; i < 10; i++) {

		}
	    }

	    public void spinTwo() {
		for (int i = 0; i < 10; i++) {

		}
	    }

	    public void spinThree() {
		for (int i = 0; i < 10; i++) {

		}
	    }

	    public void spinFour() {
		for (int i = 0; i < 10; i++) {

		}
	    }

	    /**
	     * Like the other spin loops, it leaves no state behind and returns nothing.
	     */
	    public void spinFive() {
		for (int i = 0; i < 10; i++) {

		}
	    }
}
