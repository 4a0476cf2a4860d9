package com.elvivan.scan.toolbox;

/**
 * Page tracking of the toolbox tab's showings. The analytics behind it is a stand-in that sends
 * nothing, so there is nothing to record.
 */
public final class PageTracker {

    private PageTracker() {
    }

    public static void trackPageResume() {
    }
}
