/*
 * Event carrying one int, stored as timeIndex but read and written through getSetTime and
 * setSetTime.
 */
package cn.garvetro.event;

public class RadioClockEvent {
    private int timeIndex;

    public RadioClockEvent(int setTime) {
        this.timeIndex = setTime;
    }

    public int getSetTime() {
        return timeIndex;
    }

    public void setSetTime(int setTime) {
        this.timeIndex = setTime;
    }
}
