/*
 * Marker event without state; only its class distinguishes it.
 */
package cn.garvetro.event;

public class EventPostStatePlayManager   {

}
