/*
 * Fieldless event type; the act of posting it carries the meaning.
 */
package cn.garvetro.event;

public class EventPostParent {

}
