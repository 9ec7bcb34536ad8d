/*
 * Integer status codes for a bowl's eat state, shared as an interface's implicitly public static
 * final fields.
 */
package cn.garvira.top.ui.eat.support;

public interface Constant {
    /**
     * 碗可以享用
     */
    int EAT_STATUS_AVAILABLE = 0;

    /**
     * 碗已享用
     */
    int EAT_STATUS_RECEIVED = 1;

    /**
     * 碗可以双倍享用
     */
    int EAT_STATUS_CAN_DOUBLE = 2;

    /**
     * 最新一个碗 如果可用，特殊处理
     */
    int EAT_STATUS_LATEST_AVAILABLE = 3;
}
