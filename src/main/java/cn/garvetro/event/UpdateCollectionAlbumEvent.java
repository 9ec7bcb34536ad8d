/*
 * Empty event type; receivers need nothing beyond its class.
 */
package cn.garvetro.event;

public class UpdateCollectionAlbumEvent {
}
