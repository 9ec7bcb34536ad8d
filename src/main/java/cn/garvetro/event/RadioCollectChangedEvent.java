/*
 * Empty event; its class alone tells receivers what changed.
 */
package cn.garvetro.event;

public class RadioCollectChangedEvent {

}
