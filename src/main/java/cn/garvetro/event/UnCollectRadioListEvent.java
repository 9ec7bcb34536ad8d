/*
 * Event class without data; its arrival is the full message.
 */
package cn.garvetro.event;

public class UnCollectRadioListEvent {

}
