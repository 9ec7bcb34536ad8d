/*
 * Holds a status code and two counters for one item. The three constants give the values status is
 * expected to take.
 */
package cn.garvira.top.ui.bean;

public class SleepItemBean {

    /**
     * IS_UN_FINISH is 0, so the no-argument constructor and an unset status both read as
     * unfinished.
     */
    public static final int IS_GET = 1;
    public static final int IS_CAN_GET = 2;
    public static final int IS_UN_FINISH = 0;


    public SleepItemBean() {
    }

    /**
     * Sets only the status, and leaves both counters at 0.
     */
    public SleepItemBean(int status) {
        this.status = status;
    }

    /**
     * Both counters are plain ints that stay 0 until their setters are called.
     */
    private int isGetTotal;
    private int isCanTotal;
    private int status;

    public int getIsGetTotal() {
        return isGetTotal;
    }

    public void setIsGetTotal(int isGetTotal) {
        this.isGetTotal = isGetTotal;
    }

    public int getIsCanTotal() {
        return isCanTotal;
    }

    public void setIsCanTotal(int isCanTotal) {
        this.isCanTotal = isCanTotal;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
