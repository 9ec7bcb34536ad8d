/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package cn.garvetro.wxapi;

public class PayEvent {
}
