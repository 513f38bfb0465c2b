package com.ironsource.adqualitysdk.sdk.bridge;

public final class TimeWindow {
    public TimeWindow() {
        // Default constructor
    }

    public TimeWindow(final int count, final int limit, final long startTime, final long endTime) {
        this.count = count;
        this.limit = limit;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getCount() {
        return count;
    }

    public final int getLimit() {
        return limit;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    private int count;
    private int limit;
    private long startTime;
    private long endTime;
}
