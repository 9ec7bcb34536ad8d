/*
 * Fieldless event; posting an instance is the entire notification.
 */
package cn.garvetro.event;

public class LogoutEvent {
    public LogoutEvent() {
    }
}
