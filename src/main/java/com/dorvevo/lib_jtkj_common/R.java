package com.dorvevo.lib_jtkj_common;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034161;
        public static int white = 2131035166;

        private color() {
        }
    }

    public static final class drawable {
        public static int base_custom_dialog_bg = 2131165538;
        public static int base_custom_dialog_round = 2131165539;
        public static int base_custom_shape_cancel = 2131165540;
        public static int base_custom_shape_confirm = 2131165541;
        public static int ic_launcher_background = 2131165663;
        public static int ic_launcher_foreground = 2131165664;

        private drawable() {
        }
    }

    public static final class id {
        public static int linearLayout = 2131297424;
        public static int message = 2131297486;
        public static int negtive = 2131297538;
        public static int positive = 2131297599;
        public static int progressBar1 = 2131297607;
        public static int title = 2131297900;
        public static int tv_message = 2131297997;

        private id() {
        }
    }

    public static final class layout {
        public static int base_custom_dialog = 2131492910;
        public static int base_load_dialog = 2131492913;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int a1 = 2131689472;
        public static int a10 = 2131689473;
        public static int a11 = 2131689474;
        public static int a12 = 2131689475;
        public static int a13 = 2131689476;
        public static int a14 = 2131689477;
        public static int a15 = 2131689478;
        public static int a16 = 2131689479;
        public static int a17 = 2131689480;
        public static int a18 = 2131689481;
        public static int a19 = 2131689482;
        public static int a2 = 2131689483;
        public static int a20 = 2131689484;
        public static int a21 = 2131689485;
        public static int a22 = 2131689486;
        public static int a23 = 2131689487;
        public static int a24 = 2131689488;
        public static int a25 = 2131689489;
        public static int a26 = 2131689490;
        public static int a27 = 2131689491;
        public static int a28 = 2131689492;
        public static int a3 = 2131689493;
        public static int a4 = 2131689494;
        public static int a5 = 2131689495;
        public static int a6 = 2131689496;
        public static int a7 = 2131689497;
        public static int a8 = 2131689498;
        public static int a9 = 2131689499;
        public static int a_kapian_ban_1 = 2131689539;
        public static int a_kapian_ban_2 = 2131689540;
        public static int a_kapian_ban_3 = 2131689541;
        public static int a_kapian_ban_4 = 2131689542;
        public static int a_kapian_ban_5 = 2131689543;
        public static int a_kapian_ban_6 = 2131689544;
        public static int a_kapian_ban_7 = 2131689545;
        public static int a_kapian_ban_8 = 2131689546;
        public static int a_kapiansx_ban_1 = 2131689547;
        public static int a_kapiansx_ban_10 = 2131689548;
        public static int a_kapiansx_ban_2 = 2131689549;
        public static int a_kapiansx_ban_3 = 2131689550;
        public static int a_kapiansx_ban_4 = 2131689551;
        public static int a_kapiansx_ban_5 = 2131689552;
        public static int a_kapiansx_ban_6 = 2131689553;
        public static int a_kapiansx_ban_7 = 2131689554;
        public static int a_kapiansx_ban_8 = 2131689555;
        public static int a_kapiansx_ban_9 = 2131689556;
        public static int a_kapianyangshi_ban_3 = 2131689557;
        public static int a_kapianys_ban_10 = 2131689558;
        public static int a_kapianys_ban_11 = 2131689559;
        public static int a_kapianys_ban_12 = 2131689560;
        public static int a_kapianys_ban_13 = 2131689561;
        public static int a_kapianys_ban_14 = 2131689562;
        public static int a_kapianys_ban_15 = 2131689563;
        public static int a_kapianys_ban_16 = 2131689564;
        public static int a_kapianys_ban_17 = 2131689565;
        public static int a_kapianys_ban_18 = 2131689566;
        public static int a_kapianys_ban_19 = 2131689567;
        public static int a_kapianys_ban_20 = 2131689568;
        public static int a_kapianys_ban_21 = 2131689569;
        public static int a_kapianys_ban_22 = 2131689570;
        public static int a_kapianys_ban_23 = 2131689571;
        public static int a_kapianys_ban_24 = 2131689572;
        public static int a_kapianys_ban_25 = 2131689573;
        public static int a_kapianys_ban_26 = 2131689574;
        public static int a_kapianys_ban_27 = 2131689575;
        public static int a_kapianys_ban_28 = 2131689576;
        public static int a_kapianys_ban_29 = 2131689577;
        public static int a_kapianys_ban_30 = 2131689578;
        public static int a_kapianys_ban_5 = 2131689579;
        public static int a_kapianys_ban_6 = 2131689580;
        public static int a_kapianys_ban_7 = 2131689581;
        public static int a_kapianys_ban_8 = 2131689582;
        public static int a_kapianys_ban_9 = 2131689583;
        public static int a_laxnz_ban_2 = 2131689585;
        public static int a_laxnz_ban_3 = 2131689586;
        public static int a_laxnz_ban_4 = 2131689587;
        public static int a_laxnzjl_ban_1 = 2131689588;
        public static int a_laxnzjl_ban_3 = 2131689589;
        public static int a_laxnztj_ban_1 = 2131689590;
        public static int a_laxnztj_ban_2 = 2131689591;
        public static int a_laxnztj_ban_3 = 2131689592;
        public static int a_laxnztj_ban_5 = 2131689593;
        public static int a_laxnztj_ban_6 = 2131689594;
        public static int a_laxnztj_ban_7 = 2131689595;
        public static int a_laxnztj_ban_8 = 2131689596;
        public static int a_laxnzts_ban_3 = 2131689597;
        public static int a_laxnzts_ban_4 = 2131689598;
        public static int a_laxnzts_ban_9 = 2131689599;
        public static int a_lcgl_ban_1 = 2131689600;
        public static int a_rilitianjia_ban_10 = 2131689601;
        public static int a_shoye_ban_1 = 2131689603;
        public static int a_shoye_ban_10 = 2131689604;
        public static int a_shoye_ban_11 = 2131689605;
        public static int a_shoye_ban_12 = 2131689606;
        public static int a_shoye_ban_15 = 2131689607;
        public static int a_shoye_ban_16 = 2131689608;
        public static int a_shoye_ban_17 = 2131689609;
        public static int a_shoye_ban_18 = 2131689610;
        public static int a_shoye_ban_19 = 2131689611;
        public static int a_shoye_ban_2 = 2131689612;
        public static int a_shoye_ban_3 = 2131689613;
        public static int a_shoye_ban_4 = 2131689614;
        public static int a_shoye_ban_5 = 2131689615;
        public static int a_shoye_ban_6 = 2131689616;
        public static int a_shoye_ban_7 = 2131689617;
        public static int a_shoye_ban_8 = 2131689618;
        public static int a_shoye_ban_9 = 2131689619;
        public static int a_ybjstj_ban_2 = 2131689735;
        public static int a_ybjstj_ban_3 = 2131689736;
        public static int a_ybjstj_ban_4 = 2131689737;
        public static int a_ybjstj_ban_5 = 2131689738;
        public static int a_ybjstj_ban_6 = 2131689739;
        public static int a_ybjstj_ban_7 = 2131689740;
        public static int a_ybjstj_ban_8 = 2131689741;
        public static int a_ybjstj_ban_9 = 2131689742;
        public static int a_ybjstjwc_ban_1 = 2131689743;
        public static int a_ybjstjwc_ban_3 = 2131689744;
        public static int a_ybjstjwc_ban_4 = 2131689745;
        public static int a_yibaijs_ban_1 = 2131689746;
        public static int a_yibaijs_ban_2 = 2131689747;
        public static int ic_launcher = 2131689748;
        public static int ic_launcher_round = 2131689749;
        public static int module_setting_back = 2131689760;
        public static int module_verbal_trick_img15 = 2131689761;
        public static int module_verbal_trick_img16 = 2131689762;
        public static int module_white_back = 2131689763;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886126;

        private string() {
        }
    }

    public static final class style {
        public static int BaseCustomDialog = 2131951910;
        public static int BaseLoadProgressDialog = 2131951912;
        public static int Base_Theme_TmpV4 = 2131951740;
        public static int StyleBaseDialog = 2131952065;
        public static int StyleBaseTranslucentDialog = 2131952066;
        public static int StyleBaseTranslucentPassClickDialog = 2131952067;
        public static int Theme_TmpV4 = 2131952297;
        public static int circleStyle = 2131952796;
        public static int comCornerStyle = 2131952797;
        public static int cutCornerStyle = 2131952799;
        public static int diamondStyle = 2131952800;
        public static int roundedCornerStyle = 2131952818;
        public static int tipsCornerStyle = 2131952819;

        private style() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2132082694;

        private xml() {
        }
    }
}
