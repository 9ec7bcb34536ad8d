/*
 * Holds four optional padding values set through chained calls, each returning the same instance.
 * A value of -1 means not set and is the default; isConfigValid tells a set value from that
 * marker, so -1 itself cannot be given as a real padding.
 */
package cn.brisafen.adadapter_controller.information;

/**
 * desc:
 * 用以限定信息流广告限定显示样式
 */
public class InformationAdCustomStyle {

    private int paddingLeft = -1;
    private int paddingRight = -1;
    private int paddingBottom = -1;
    private int paddingTop = -1;

    public InformationAdCustomStyle paddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public InformationAdCustomStyle paddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    public InformationAdCustomStyle paddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    public InformationAdCustomStyle paddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        return this;
    }

    public int getPaddingLeft() { return paddingLeft;}

    public int getPaddingRight() { return paddingRight;}

    public int getPaddingBottom() { return paddingBottom;}

    public int getPaddingTop() { return paddingTop;}

    public static boolean isConfigValid(int config) {
        return config != -1;
    }
}
