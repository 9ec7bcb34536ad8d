/*
 * Declares no members; it is an empty public class in cn.garvetro.
 */
package cn.garvetro;

public class DataBindingInfo {
}
