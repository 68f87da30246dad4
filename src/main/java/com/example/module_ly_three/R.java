package com.example.module_ly_three;

public final class R {
  private R() {}

  public static final class drawable {
    public static int a_bj_1=0x7f070029;

    public static int a_bj_10=0x7f07002a;

    public static int a_bj_11=0x7f07002b;

    public static int a_bj_12=0x7f07002c;

    public static int a_bj_2=0x7f07002d;

    public static int a_bj_3=0x7f07002e;

    public static int a_bj_4=0x7f07002f;

    public static int a_bj_5=0x7f070030;

    public static int a_bj_6=0x7f070031;

    public static int a_bj_7=0x7f070032;

    public static int a_bj_8=0x7f070033;

    public static int a_bj_9=0x7f070034;

    public static int a_bj_bg1=0x7f070035;

    public static int a_bq_18=0x7f070036;

    public static int a_bq_19=0x7f070037;

    public static int a_bq_20=0x7f070038;

    public static int a_lcgl_ban_1=0x7f070039;

    public static int a_lt_14=0x7f07003a;

    public static int a_lt_jtbq_xq_8=0x7f07003b;

    public static int hp_qu_tu_yuanjiao1_shape=0x7f0701d4;

    public static int module_hp_qu_tu_img13=0x7f07030d;

    public static int module_white_back=0x7f070311;

    public static int oval_button_background=0x7f07034b;

    private drawable() {}
  }

  public static final class id {
    public static int ai_hui_detail_rv=0x7f090050;

    public static int bannerContainer=0x7f090077;

    public static int benner=0x7f09007e;

    public static int bg1=0x7f090081;

    public static int bg1_bt=0x7f090082;

    public static int bg1_bt1=0x7f090083;

    public static int bg2=0x7f090084;

    public static int bg2_bt=0x7f090085;

    public static int bg2_bt1=0x7f090086;

    public static int bg3=0x7f090087;

    public static int bg3_bt=0x7f090088;

    public static int bg3_bt1=0x7f090089;

    public static int bg4=0x7f09008a;

    public static int bg4_bt=0x7f09008b;

    public static int bg4_bt1=0x7f09008c;

    public static int bt=0x7f09009f;

    public static int bt1=0x7f0900a0;

    public static int bt1_ms=0x7f0900a1;

    public static int change_btn=0x7f0900ba;

    public static int customs_tb_title=0x7f0900e2;

    public static int detail_img=0x7f0900f7;

    public static int detail_save_bt=0x7f0900f9;

    public static int grid_recycler_view=0x7f09014b;

    public static int item_chunk_img=0x7f090179;

    public static int ivBack=0x7f09017e;

    public static int iv_biaoqingbaomoresback=0x7f090188;

    public static int iv_renqimore_back=0x7f0901aa;

    public static int linearLayout=0x7f090490;

    public static int ll=0x7f09049a;

    public static int llRoot=0x7f09049c;

    public static int more=0x7f0904dc;

    public static int progressBar1=0x7f090547;

    public static int qu_tu_et1=0x7f09055c;

    public static int qu_tu_iv1=0x7f09055d;

    public static int return_tb=0x7f090566;

    public static int rl_itembiaoqingbg=0x7f090574;

    public static int rlcv_biaoqingbaocontent=0x7f090583;

    public static int rlcv_biaoqingbaotype=0x7f090584;

    public static int rvList=0x7f090596;

    public static int tab1=0x7f09062e;

    public static int tab4=0x7f090631;

    public static int to_gif_generate=0x7f090679;

    public static int tvNum=0x7f0906af;

    public static int tv_itembiaoqingnames=0x7f0906c7;

    public static int tv_message=0x7f0906cd;

    private id() {}
  }

  public static final class layout {
    public static int activity_biaoqimore_layout=0x7f0c001f;

    public static int activity_biaoqingbaomores_layout=0x7f0c0020;

    public static int activity_hp_biao_qing_bao_detail=0x7f0c0023;

    public static int activity_hp_qu_tu_type2=0x7f0c0025;

    public static int base_load_dialog=0x7f0c0031;

    public static int item_biaoqingbaostype_layout=0x7f0c005b;

    public static int item_hp_biao_qing_bao_img1=0x7f0c005f;

    public static int item_hp_biao_qing_bao_img3=0x7f0c0060;

    public static int three_fragment_bianji=0x7f0c0186;

    private layout() {}
  }
}
