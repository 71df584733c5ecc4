/*
 * Integer ids naming binding variables data and item; 0 stands for all.
 */
package com.zendelia.loan.common;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int item = 2;
}
