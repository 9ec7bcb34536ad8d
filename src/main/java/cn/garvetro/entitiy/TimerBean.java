/*
 * One choice in a timer list: its label, whether it is selected, and a long value that
 * TimerCloseDialog adds to the current time when that value is positive.
 */
package cn.garvetro.entitiy;

public class TimerBean{
    private String timerStr;
    private boolean isSelected;
    /**
     * A positive value is a duration in milliseconds. Zero or a negative value is passed on as-is
     * by the dialog.
     */
    private long timerlong;

    public TimerBean(String timerStr,boolean isSelected,long timerlong){
        this.timerStr=timerStr;
        this.isSelected=isSelected;
        this.timerlong=timerlong;
    }
    public String getTimerStr() {
        return timerStr;
    }

    public void setTimerStr(String timerStr) {
        this.timerStr = timerStr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getTimerlong() {
        return timerlong;
    }

    public void setTimerlong(long timerlong) {
        this.timerlong = timerlong;
    }
}
