/*
 * Empty event; subscribers respond to its type, not to any content.
 */
package cn.garvetro.event;

public class InterAdEvent {

}
