/*
 * A class with no fields or methods.
 */
package cn.garvetro.entitiy;

public class FamousBookSecContentBean {
}
