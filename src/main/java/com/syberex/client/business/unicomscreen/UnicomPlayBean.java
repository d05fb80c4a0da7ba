package com.syberex.client.business.unicomscreen;

/** Play window of the joined-screen media: start and end as time of day in ms, and the replay interval. */
public class UnicomPlayBean {
    private final long startLong;
    private final long endLong;
    private final long offTimeLong;

    public UnicomPlayBean(long startLong, long endLong, long offTimeLong) {
        this.startLong = startLong;
        this.endLong = endLong;
        this.offTimeLong = offTimeLong;
    }

    public long getStartLong() {
        return startLong;
    }

    public long getEndLong() {
        return endLong;
    }

    public long getOffTimeLong() {
        return offTimeLong;
    }
}
