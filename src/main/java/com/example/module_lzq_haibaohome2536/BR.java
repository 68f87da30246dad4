/*
 * Constant ids for the data binding variable names this module's layouts use.
 */
package com.example.module_lzq_haibaohome2536;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
