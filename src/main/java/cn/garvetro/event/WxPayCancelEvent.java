/*
 * Fieldless event; only its posting carries any meaning.
 */
package cn.garvetro.event;

public class WxPayCancelEvent {
}
