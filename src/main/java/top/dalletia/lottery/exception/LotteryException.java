/*
 * Unchecked exception for lottery errors that carries only a message.
 */
package top.dalletia.lottery.exception;

/**
 * 抽奖异常
 */
public class LotteryException extends RuntimeException {

    public LotteryException(String msg) {
        super(msg);
    }

}
