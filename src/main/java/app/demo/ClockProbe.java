/*
 * Gathers independent demo methods that share no state. Static greeters print Hello, and the date
 * methods each return a new Date for the current moment. The clock checks compare three
 * System.currentTimeMillis readings and print a verdict. The failure methods wrap a checked
 * Exception in a RuntimeException, and the spin methods run empty ten-step loops. The greetAlpha
 * through greetFoxtrot, date, checkClock, throwFailure and spin groups each repeat one body
 * unchanged, so any edit to one member must be copied to its siblings to keep them alike.
 */
package app.demo;

import java.util.Date;

public class ClockProbe {

	 /**
	  * args is never read; the method writes Hello and a line separator to standard output.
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

	    /**
	     * Returns a newly created Date on each call, so a caller that changes it does not affect
	     * later results.
	     */
	    public Date currentDate() {
		Date now = new Date();
		return now;
	    }

	    public Date freshDate() {
		Date now = new Date();
		return now;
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

	    public Date stampDate() {
		Date now = new Date();
		return now;
	    }

	    public Date nowDate() {
		Date now = new Date();
		return now;
	    }

	    /**
	     * Takes two wall-clock readings, and the middle branch takes a third. For example, start
	     * 5000, end 5000 and a third reading of 5000 prints Time stood still!, while a third
	     * reading of 5001 prints the forward message.
	     */
	    public void checkClockOne() {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();

		@SuppressWarnings("UseOfSystemOutOrSystemErr")
		    String result;

		// True only if the wall clock was set back between the two readings, since
		// currentTimeMillis follows system time.
		if (endTime < startTime) {
		    result = "Time travelling, woo hoo!";
		} else if(System.currentTimeMillis() == startTime) {
		    // Reached when both readings share a millisecond and the fresh third reading still
		    // equals startTime, which is common given millisecond granularity.
		    result = "Time stood still!";
		} else {
		    result = "Ok, time still moving forward";
		}
		System.out.println(result);
	    }

	    /**
	     * checkClockTwo through checkClockNine repeat this logic step for step, each taking its
	     * own readings, so their printed verdicts can differ.
	     */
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

	    public void checkClockSeven() {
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

	    public void checkClockEight() {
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

	    public void checkClockNine() {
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
	     * Always ends by throwing a RuntimeException whose cause is the checked Exception with
	     * message Failed, so no throws clause is needed.
	     */
	    public void throwFailureOne() {
		try {
		    throw new Exception("Failed");
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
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

	    public void throwFailureFour() {
		try {
		    throw new Exception("Failed");
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
	    }

	    /**
	     * Runs ten empty iterations, i going from 0 to 9, and returns with no side effect.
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

	    public void spinFive() {
		for (int i = 0; i < 10; i++) {

		}
	    }

	    public void spinSix() {
		for (int i = 0; i < 10; i++) {

		}
	    }

	    /**
	     * Like the other spin methods, it changes no field and returns nothing.
	     */
	    public void spinSeven() {
		for (int i = 0; i < 10; i++) {

		}
	    }
}
