/*
 * Integer ids for the names used in data binding; InnerBrLookup in DataBinderMapperImpl maps the
 * same numbers back to these names.
 */
package cn.garvetro;

/**
 * DataBinding通用静态类
 */
public class BR {
  public static final int _all = 0;

  public static final int album = 4;

  public static final int albumPlay = 9;

  public static final int albuminfo = 3;

  public static final int data = 2;

  public static final int findDragonfly = 7;

  public static final int history = 5;

  public static final int program = 6;

  public static final int radio = 8;

  public static final int search = 1;
}
