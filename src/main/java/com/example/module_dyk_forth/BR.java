/*
 * Integer ids for bindable names, which the module mapper turns back into these strings.
 */
package com.example.module_dyk_forth;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
