package com.example.module_dyk_host;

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
    public static int bannerContainer = 0x7f090077;

    public static int bg = 0x7f090080;

    public static int bt = 0x7f09009f;

    public static int bt1 = 0x7f0900a0;

    public static int bt2 = 0x7f0900a2;

    public static int bt2_ms = 0x7f0900a3;

    public static int compose_view = 0x7f0900ca;

    public static int fl_zineku = 0x7f090138;

    public static int hd = 0x7f090150;

    public static int llRoot = 0x7f09049c;

    public static int rl_xiangpianfourzinku = 0x7f090582;

    private id() {}
  }

  public static final class layout {
    public static int activity_zinku_layout = 0x7f0c0028;

    public static int fragment_host_home = 0x7f0c0054;

    public static int two_fragment_bianji = 0x7f0c018f;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_hy_3 = 0x7f0f0021;

    public static int a_hy_3_1 = 0x7f0f0022;

    public static int a_hy_3_2 = 0x7f0f0023;

    public static int a_hy_3_3 = 0x7f0f0024;

    public static int a_hy_3_4 = 0x7f0f0025;

    public static int a_hy_3_5 = 0x7f0f0026;

    public static int a_hy_3_6 = 0x7f0f0027;

    public static int a_hy_3_7 = 0x7f0f0028;

    public static int a_sy_1 = 0x7f0f009d;

    public static int a_sy_10 = 0x7f0f009e;

    public static int a_sy_11 = 0x7f0f009f;

    public static int a_sy_12 = 0x7f0f00a0;

    public static int a_sy_2 = 0x7f0f00a1;

    public static int a_sy_3 = 0x7f0f00a2;

    public static int a_sy_4 = 0x7f0f00a3;

    public static int a_sy_5 = 0x7f0f00a4;

    public static int a_sy_bg1 = 0x7f0f00a5;

    public static int a_sy_bjb_1 = 0x7f0f00a6;

    public static int a_sy_bjb_3 = 0x7f0f00a7;

    public static int a_sy_bjb_4 = 0x7f0f00a8;

    public static int a_sy_bjb_bg1 = 0x7f0f00a9;

    public static int a_sy_bjb_hbj_17 = 0x7f0f00aa;

    public static int a_sy_bjb_hbj_18 = 0x7f0f00ab;

    public static int a_sy_bjb_hbj_19 = 0x7f0f00ac;

    public static int a_sy_bjb_hbj_20 = 0x7f0f00ad;

    public static int a_sy_bjb_hfm_fm1 = 0x7f0f00ae;

    public static int a_sy_bjb_hfm_fm10 = 0x7f0f00af;

    public static int a_sy_bjb_hfm_fm11 = 0x7f0f00b0;

    public static int a_sy_bjb_hfm_fm12 = 0x7f0f00b1;

    public static int a_sy_bjb_hfm_fm13 = 0x7f0f00b2;

    public static int a_sy_bjb_hfm_fm14 = 0x7f0f00b3;

    public static int a_sy_bjb_hfm_fm15 = 0x7f0f00b4;

    public static int a_sy_bjb_hfm_fm16 = 0x7f0f00b5;

    public static int a_sy_bjb_hfm_fm17 = 0x7f0f00b6;

    public static int a_sy_bjb_hfm_fm18 = 0x7f0f00b7;

    public static int a_sy_bjb_hfm_fm19 = 0x7f0f00b8;

    public static int a_sy_bjb_hfm_fm2 = 0x7f0f00b9;

    public static int a_sy_bjb_hfm_fm20 = 0x7f0f00ba;

    public static int a_sy_bjb_hfm_fm21 = 0x7f0f00bb;

    public static int a_sy_bjb_hfm_fm22 = 0x7f0f00bc;

    public static int a_sy_bjb_hfm_fm23 = 0x7f0f00bd;

    public static int a_sy_bjb_hfm_fm24 = 0x7f0f00be;

    public static int a_sy_bjb_hfm_fm3 = 0x7f0f00bf;

    public static int a_sy_bjb_hfm_fm4 = 0x7f0f00c0;

    public static int a_sy_bjb_hfm_fm5 = 0x7f0f00c1;

    public static int a_sy_bjb_hfm_fm6 = 0x7f0f00c2;

    public static int a_sy_bjb_hfm_fm7 = 0x7f0f00c3;

    public static int a_sy_bjb_hfm_fm8 = 0x7f0f00c4;

    public static int a_sy_bjb_hfm_fm9 = 0x7f0f00c5;

    public static int a_sy_bjb_jr_1 = 0x7f0f00c6;

    public static int a_sy_bjb_jr_7 = 0x7f0f00c7;

    public static int a_sy_bjb_jr_bj_bg110 = 0x7f0f00c8;

    public static int a_sy_bjb_jr_bj_bg13 = 0x7f0f00c9;

    public static int a_sy_bjb_jr_bj_bg14 = 0x7f0f00ca;

    public static int a_sy_bjb_jr_bj_bg15 = 0x7f0f00cb;

    public static int a_sy_bjb_jr_bj_bg16 = 0x7f0f00cc;

    public static int a_sy_bjb_jr_bj_bg17 = 0x7f0f00cd;

    public static int a_sy_bjb_jr_bj_bg18 = 0x7f0f00ce;

    public static int a_sy_bjb_jr_bj_bg19 = 0x7f0f00cf;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb10 = 0x7f0f00d0;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb11 = 0x7f0f00d1;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb12 = 0x7f0f00d2;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb13 = 0x7f0f00d3;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb14 = 0x7f0f00d4;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb15 = 0x7f0f00d5;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb16 = 0x7f0f00d6;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb17 = 0x7f0f00d7;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb18 = 0x7f0f00d8;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb4 = 0x7f0f00d9;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb5 = 0x7f0f00da;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb6 = 0x7f0f00db;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb7 = 0x7f0f00dc;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb8 = 0x7f0f00dd;

    public static int a_sy_bjb_jr_bj_mbk_pb_mb9 = 0x7f0f00de;

    public static int a_sy_bjb_jr_bj_mbk_wsc3 = 0x7f0f00df;

    public static int a_sy_bjb_jr_bj_wz_gs1 = 0x7f0f00e0;

    public static int a_sy_bjb_jr_bj_wz_gs10 = 0x7f0f00e1;

    public static int a_sy_bjb_jr_bj_wz_gs11 = 0x7f0f00e2;

    public static int a_sy_bjb_jr_bj_wz_gs12 = 0x7f0f00e3;

    public static int a_sy_bjb_jr_bj_wz_gs13 = 0x7f0f00e4;

    public static int a_sy_bjb_jr_bj_wz_gs14 = 0x7f0f00e5;

    public static int a_sy_bjb_jr_bj_wz_gs2 = 0x7f0f00e6;

    public static int a_sy_bjb_jr_bj_wz_gs3 = 0x7f0f00e7;

    public static int a_sy_bjb_jr_bj_wz_gs4 = 0x7f0f00e8;

    public static int a_sy_bjb_jr_bj_wz_gs5 = 0x7f0f00e9;

    public static int a_sy_bjb_jr_bj_wz_gs6 = 0x7f0f00ea;

    public static int a_sy_bjb_jr_bj_wz_gs7 = 0x7f0f00eb;

    public static int a_sy_bjb_jr_bj_wz_gs8 = 0x7f0f00ec;

    public static int a_sy_bjb_jr_bj_wz_gs9 = 0x7f0f00ed;

    public static int a_sy_xj_10 = 0x7f0f00f3;

    public static int a_sy_xj_11 = 0x7f0f00f4;

    public static int a_sy_xj_12 = 0x7f0f00f5;

    public static int a_sy_xj_13 = 0x7f0f00f6;

    public static int a_sy_xj_14 = 0x7f0f00f7;

    public static int a_sy_xj_15 = 0x7f0f00f8;

    public static int a_sy_xj_8 = 0x7f0f00f9;

    public static int a_sy_xj_9 = 0x7f0f00fa;

    public static int a_sz_1 = 0x7f0f00fb;

    public static int a_sz_2 = 0x7f0f00fc;

    public static int a_sz_6 = 0x7f0f00fd;

    public static int a_sz_7 = 0x7f0f00fe;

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
