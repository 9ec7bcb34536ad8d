/*
 * Declares an empty public class with no fields and no methods.
 */
package cn.garvetro.model;

public class GarviRaInitEvent {
}
