package com.torvato.lib_base;

public final class R {
  private R() {
  }

  public static final class id {
    public static int titleBar = 0x7f09066d;

    public static int webView = 0x7f09070b;

    private id() {
    }
  }

  public static final class layout {
    public static int base_activity_web_view = 0x7f0c0029;

    private layout() {
    }
  }
}
