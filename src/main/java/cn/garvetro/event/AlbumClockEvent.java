/*
 * Event carrying one integer timeIndex, given at construction and changeable through its setter.
 */
package cn.garvetro.event;

public class AlbumClockEvent {
    private int timeIndex;

    public AlbumClockEvent(int timeIndex) {
        this.timeIndex = timeIndex;
    }

    public int getTimeIndex() {
        return timeIndex;
    }

    public void setTimeIndex(int timeIndex) {
        this.timeIndex = timeIndex;
    }
}
