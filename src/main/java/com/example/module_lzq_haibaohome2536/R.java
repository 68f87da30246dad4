package com.example.module_lzq_haibaohome2536;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 0x7f050031;

    public static int white = 0x7f05041e;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_launcher_background = 0x7f0701df;

    public static int ic_launcher_foreground = 0x7f0701e0;

    private drawable() {
    }
  }

  public static final class id {
    public static int informationFlowContainer = 0x7f090173;

    public static int iv_chuangyiback = 0x7f090189;

    public static int iv_chuangyiicon = 0x7f09018a;

    public static int iv_chuangyixqback = 0x7f09018b;

    public static int iv_haibaohomeclaudemore = 0x7f09018f;

    public static int iv_haibaohomecodexmore = 0x7f090190;

    public static int iv_huibendanci1 = 0x7f090191;

    public static int iv_itemchuangyiicon = 0x7f090197;

    public static int iv_itemclaudeicon = 0x7f090198;

    public static int iv_skillback = 0x7f0901ac;

    public static int llgg = 0x7f0904a1;

    public static int main = 0x7f0904b0;

    public static int fl_main_container = 0x7f090139;

    public static int ll_main_tabs = 0x7f09049e;

    public static int rl1 = 0x7f09056d;

    public static int rl_chuangyixq_fuzhi = 0x7f09056f;

    public static int rl_haibaohomeskill1 = 0x7f090570;

    public static int rl_haibaohomeskill2 = 0x7f090571;

    public static int rl_haibaohomeskill3 = 0x7f090572;

    public static int rlcv_chuangyi = 0x7f090585;

    public static int rlcv_haibaohomeclaude = 0x7f090586;

    public static int rlcv_haibaohomecodex = 0x7f090587;

    public static int rlcv_skill = 0x7f090588;

    public static int tv_chuangyixqcontents = 0x7f0906ba;

    public static int tv_chuangyixqname = 0x7f0906bb;

    public static int tv_chuangyixqname2 = 0x7f0906bc;

    public static int tv_itemchuangyicontents = 0x7f0906c8;

    public static int tv_itemchuangyititle = 0x7f0906c9;

    public static int tv_itemclaudetitle = 0x7f0906ca;

    public static int tv_name = 0x7f0906cf;

    public static int tv_titles = 0x7f0906dc;

    private id() {
    }
  }

  public static final class layout {
    public static int actiivty_chuangyixq_layout = 0x7f0c001c;

    public static int actiivty_chuanyi_layout = 0x7f0c001d;

    public static int activity_haibaodesign_layout = 0x7f0c0021;

    public static int activity_main = 0x7f0c0026;

    public static int fragment_haibahome_layout = 0x7f0c0053;

    public static int item_chuangyi_layout = 0x7f0c005c;

    public static int item_claude_layout = 0x7f0c005d;

    public static int item_codex_layout = 0x7f0c005e;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int a_gj_192 = 0x7f0f001c;

    public static int a_gj_exif_bg2 = 0x7f0f001d;

    public static int a_ssy_1 = 0x7f0f0094;

    public static int a_ssy_11 = 0x7f0f0095;

    public static int a_ssy_2 = 0x7f0f0096;

    public static int a_ssy_3 = 0x7f0f0097;

    public static int a_ssy_4 = 0x7f0f0098;

    public static int a_ssy_5 = 0x7f0f0099;

    public static int a_ssy_6 = 0x7f0f009a;

    public static int a_ssy_8 = 0x7f0f009b;

    public static int a_ssy_bg1 = 0x7f0f009c;

    public static int a_sy_cyzp_1 = 0x7f0f00ef;

    public static int a_sy_cyzp_2 = 0x7f0f00f0;

    public static int a_sy_cyzp_xq_2 = 0x7f0f00f1;

    public static int a_sy_cyzp_xq_3 = 0x7f0f00f2;

    public static int ic_launcher = 0x7f0f0114;

    public static int ic_launcher_round = 0x7f0f0115;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 0x7f12002e;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_TmpV5 = 0x7f13007d;

    public static int Theme_TmpV5 = 0x7f1302aa;

    private style() {
    }
  }
}
