/*
 * Marker event with no fields; receivers react only to its arrival.
 */
package cn.garvetro.event;

public class CollectActionEvent {

}
