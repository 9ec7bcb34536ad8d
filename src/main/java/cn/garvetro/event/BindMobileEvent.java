/*
 * Empty event type; posting it is the whole signal, with no data.
 */
package cn.garvetro.event;

public class BindMobileEvent {
    public BindMobileEvent() {
    }
}
