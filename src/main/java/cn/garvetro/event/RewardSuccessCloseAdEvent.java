/*
 * Empty marker event; subscribers react to its type only.
 */
package cn.garvetro.event;

public class RewardSuccessCloseAdEvent {
}
