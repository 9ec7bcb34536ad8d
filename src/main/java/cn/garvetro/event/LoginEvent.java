/*
 * Empty event type; its arrival is the whole message.
 */
package cn.garvetro.event;

/**
 * 登录事件
 */
public class LoginEvent {
    public LoginEvent() {
    }
}
