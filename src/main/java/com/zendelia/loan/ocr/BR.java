/*
 * Integer ids of the data-binding variables in this module's layouts.
 */
package com.zendelia.loan.ocr;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
