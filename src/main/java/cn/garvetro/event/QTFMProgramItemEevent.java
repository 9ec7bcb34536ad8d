/*
 * Event bundling a ProgramItem with a day index and a time-type string, all passed to the
 * constructor and each replaceable by a setter. The getters return the stored references directly,
 * so a receiver sees any change a setter made after posting.
 */
package cn.garvetro.event;

import cn.garvetro.model.ProgramItem;

public class QTFMProgramItemEevent {
    private ProgramItem programItem;
    private int curDay;
    private String timeType;

    public QTFMProgramItemEevent(ProgramItem programItem, int curDay, String timeType) {
        this.programItem = programItem;
        this.curDay = curDay;
        this.timeType = timeType;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setProgramItem(ProgramItem programItem) {
        this.programItem = programItem;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setCurDay(int curDay) {
        this.curDay = curDay;
    }

    public ProgramItem getProgramItem() {
        return programItem;
    }
}
