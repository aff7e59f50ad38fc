/*
 * Integer ids naming the data-binding variables; _all, which is 0, stands for every variable at
 * once, as the data-binding library uses it.
 */
package com.briderix.pie;

public class BR {
  public static final int _all = 0;

  public static final int betResult = 1;

  public static final int cashItem = 2;

  public static final int fragment = 3;

  public static final int handler = 4;

  public static final int notice = 5;

  public static final int openNumber = 6;

  public static final int variableInfo = 7;
}
