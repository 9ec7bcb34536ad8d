/*
 * Fieldless event type; posting it is the entire signal.
 */
package cn.garvetro.event;

public class RefreshHomeDataEvent {
}
