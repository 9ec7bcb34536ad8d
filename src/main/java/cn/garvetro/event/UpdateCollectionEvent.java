/*
 * Marker event with no state; the type itself is the signal.
 */
package cn.garvetro.event;

public class UpdateCollectionEvent {

}
