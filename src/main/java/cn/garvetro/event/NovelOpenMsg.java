/*
 * Marker class with no members; only its type carries meaning.
 */
package cn.garvetro.event;

public class NovelOpenMsg {
}
