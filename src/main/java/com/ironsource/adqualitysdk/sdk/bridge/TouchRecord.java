/*
 * Value object for one touch sample: integer x and y coordinates plus downTime and eventTime
 * longs. Values are set only by the four-argument constructor; the no-argument constructor leaves
 * all four at zero, and there are no setters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TouchRecord {
    public TouchRecord() {
        // Default constructor
    }

    public TouchRecord(final int x, final int y, final long downTime, final long eventTime) {
        this.x = x;
        this.y = y;
        this.downTime = downTime;
        this.eventTime = eventTime;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final long getDownTime() {
        return downTime;
    }

    public final long getEventTime() {
        return eventTime;
    }

    private int x;
    private int y;
    private long downTime;
    private long eventTime;
}
