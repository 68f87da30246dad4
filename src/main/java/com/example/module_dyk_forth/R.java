package com.example.module_dyk_forth;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f050031;

    public static int purple_200 = 0x7f05039b;

    public static int purple_500 = 0x7f05039c;

    public static int purple_700 = 0x7f05039d;

    public static int teal_200 = 0x7f0503ae;

    public static int teal_700 = 0x7f0503af;

    public static int white = 0x7f05041e;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 0x7f0701df;

    public static int ic_launcher_foreground = 0x7f0701e0;

    private drawable() {}
  }

  public static final class id {
    public static int compose_view = 0x7f0900ca;

    private id() {}
  }

  public static final class layout {
    public static int fragment_forth_home = 0x7f0c0052;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_hy_1 = 0x7f0f001f;

    public static int a_hy_2 = 0x7f0f0020;

    public static int a_hy_3 = 0x7f0f0021;

    public static int a_hy_3_1 = 0x7f0f0022;

    public static int a_hy_3_2 = 0x7f0f0023;

    public static int a_hy_3_3 = 0x7f0f0024;

    public static int a_hy_3_4 = 0x7f0f0025;

    public static int a_hy_3_5 = 0x7f0f0026;

    public static int a_hy_3_6 = 0x7f0f0027;

    public static int a_hy_3_7 = 0x7f0f0028;

    public static int a_hy_4 = 0x7f0f0029;

    public static int a_hy_5 = 0x7f0f002a;

    public static int a_hy_5_1 = 0x7f0f002b;

    public static int a_hy_5_2 = 0x7f0f002c;

    public static int a_hy_5_3 = 0x7f0f002d;

    public static int a_hy_5_4 = 0x7f0f002e;

    public static int a_hy_bg1 = 0x7f0f002f;

    public static int a_hy_bg2 = 0x7f0f0030;

    public static int a_hy_xj_10 = 0x7f0f0031;

    public static int a_hy_xj_11 = 0x7f0f0032;

    public static int a_hy_xj_12 = 0x7f0f0033;

    public static int a_hy_xj_5 = 0x7f0f0034;

    public static int a_hy_xj_6 = 0x7f0f0035;

    public static int a_hy_xj_7 = 0x7f0f0036;

    public static int a_hy_xj_8 = 0x7f0f0037;

    public static int a_hy_xj_9 = 0x7f0f0038;

    public static int a_hy_xq_10 = 0x7f0f0039;

    public static int a_hy_xq_2 = 0x7f0f003a;

    public static int a_hy_xq_3 = 0x7f0f003b;

    public static int a_hy_xq_7 = 0x7f0f003c;

    public static int a_hy_xq_8 = 0x7f0f003d;

    public static int a_hy_xq_9 = 0x7f0f003e;

    public static int a_hy_xq_ck_5 = 0x7f0f003f;

    public static int a_hy_xq_ck_6 = 0x7f0f0040;

    public static int a_hy_xq_ck_7 = 0x7f0f0041;

    public static int a_jysp_s_3 = 0x7f0f0042;

    public static int a_rl_ck_9 = 0x7f0f0082;

    public static int a_sy_bx_1 = 0x7f0f00ee;

    public static int ic_launcher = 0x7f0f0114;

    public static int ic_launcher_round = 0x7f0f0115;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f12002e;

    private string() {}
  }

  public static final class style {
    public static int Theme_TmpV5 = 0x7f1302aa;

    private style() {}
  }
}
