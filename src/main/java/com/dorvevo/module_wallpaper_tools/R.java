package com.dorvevo.module_wallpaper_tools;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int SlideSeekBartextSize = 0x7f030002;
        public static int bigValue = 0x7f03007b;
        public static int equal = 0x7f0301de;
        public static int hasRule = 0x7f030252;
        public static int imageBig = 0x7f030278;
        public static int imageLow = 0x7f03027a;
        public static int imageheight = 0x7f03027f;
        public static int imagewidth = 0x7f030280;
        public static int inColor = 0x7f030281;
        public static int indicatorBgResId = 0x7f030284;
        public static int indicatorHeight = 0x7f030288;
        public static int indicatorWidth = 0x7f03028b;
        public static int innerLeftMargin = 0x7f03028d;
        public static int innerRightMargin = 0x7f03028e;
        public static int lineHeight = 0x7f0303c8;
        public static int mTextBgDefResId = 0x7f0303fa;
        public static int mTextBgSelectResId = 0x7f0303fb;
        public static int mTextColorDef = 0x7f0303fc;
        public static int mTextColorSelect = 0x7f0303fd;
        public static int outColor = 0x7f0304b9;
        public static int ruleColor = 0x7f030525;
        public static int ruleLineHeight = 0x7f030526;
        public static int ruleTextColor = 0x7f030527;
        public static int ruleTextSize = 0x7f030528;
        public static int ruleUnit = 0x7f030529;
        public static int smallValue = 0x7f030569;
        public static int textColor = 0x7f0305fc;
        public static int textSize = 0x7f03060e;
        public static int textSizeSel = 0x7f03060f;
        public static int unit = 0x7f03068d;
        public static int viewHeight = 0x7f030696;
        public static int viewWidth = 0x7f03069c;
    }

    public static final class color {
        private color() {}

        public static int hp_jia_kao_ti_ku_teb1 = 0x7f0500a1;
        public static int hp_jia_kao_ti_ku_teb2 = 0x7f0500a2;
        public static int hp_zither_score_teb1 = 0x7f0500a3;
        public static int hp_zither_score_teb2 = 0x7f0500a4;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_download = 0x7f070660;
        public static int ic_load_more_feed_back = 0x7f070661;
        public static int wallpaper_tools_a_biaoqb_ben_7 = 0x7f07045c;
        public static int wallpaper_tools_a_bizhi_ban_1 = 0x7f07045d;
        public static int wallpaper_tools_a_bizhi_ban_14 = 0x7f07045e;
        public static int wallpaper_tools_a_bzck_ban_6 = 0x7f07045f;
        public static int wallpaper_tools_a_lcgl_ban_1 = 0x7f070460;
        public static int wallpaper_tools_a_txck_ban_1 = 0x7f070461;
        public static int wallpaper_tools_a_txck_ban_4 = 0x7f070462;
        public static int wallpaper_tools_a_txck_ban_5 = 0x7f070463;
        public static int wallpaper_tools_a_wallpaper_bg = 0x7f070464;
        public static int wallpaper_tools_a_xhua_x_1 = 0x7f070465;
        public static int wallpaper_tools_back = 0x7f070466;
        public static int wallpaper_tools_base_custom_dialog_bg = 0x7f070467;
        public static int wallpaper_tools_base_custom_shape_cancel = 0x7f070468;
        public static int wallpaper_tools_base_custom_shape_confirm = 0x7f070469;
        public static int wallpaper_tools_biao_qing_bao_img1 = 0x7f07046a;
        public static int wallpaper_tools_biao_qing_bao_img6 = 0x7f07046b;
        public static int wallpaper_tools_biao_qing_bao_img8 = 0x7f07046c;
        public static int wallpaper_tools_coil_error = 0x7f07046d;
        public static int wallpaper_tools_coil_placeholder = 0x7f07046e;
        public static int wallpaper_tools_gif_img11 = 0x7f07046f;
        public static int wallpaper_tools_hp_ai_huan_lian_yuanjiao1_shape = 0x7f070470;
        public static int wallpaper_tools_hp_ai_huan_lian_yuanjiao2_shape = 0x7f070471;
        public static int wallpaper_tools_hp_biao_qing_bao_yuanjiao_1 = 0x7f070472;
        public static int wallpaper_tools_hp_img_add_word_text_yuanjiao_1 = 0x7f070473;
        public static int wallpaper_tools_hp_img_add_word_text_yuanjiao_2 = 0x7f070474;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_0 = 0x7f070475;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_1 = 0x7f070476;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_2 = 0x7f070477;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_3 = 0x7f070478;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_4 = 0x7f070479;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_5 = 0x7f07047a;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_6 = 0x7f07047b;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_7 = 0x7f07047c;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_8 = 0x7f07047d;
        public static int wallpaper_tools_hp_img_add_word_yuanjiao_9 = 0x7f07047e;
        public static int wallpaper_tools_hp_img_to_gif_sb_bar = 0x7f07047f;
        public static int wallpaper_tools_hp_img_to_gif_text_color = 0x7f070480;
        public static int wallpaper_tools_hp_img_to_gif_yuanjiao_1 = 0x7f070481;
        public static int wallpaper_tools_hp_img_to_gif_yuanjiao_2 = 0x7f070482;
        public static int wallpaper_tools_hp_jia_kao_yuanjiao1_shape = 0x7f070483;
        public static int wallpaper_tools_hp_jia_kao_yuanjiao3_shape = 0x7f070484;
        public static int wallpaper_tools_hp_ling_sheng_yuanjiao2_shape = 0x7f070485;
        public static int wallpaper_tools_ic12 = 0x7f070486;
        public static int wallpaper_tools_ic_placeholder = 0x7f070487;
        public static int wallpaper_tools_icon_livewall = 0x7f070488;
        public static int wallpaper_tools_img10 = 0x7f070489;
        public static int wallpaper_tools_img_add_word_img1 = 0x7f07048a;
        public static int wallpaper_tools_img_add_word_img3 = 0x7f07048b;
        public static int wallpaper_tools_img_add_word_img4 = 0x7f07048c;
        public static int wallpaper_tools_img_add_word_img5 = 0x7f07048d;
        public static int wallpaper_tools_img_add_word_img6 = 0x7f07048e;
        public static int wallpaper_tools_img_add_word_img8 = 0x7f07048f;
        public static int wallpaper_tools_img_to_gif_dw1 = 0x7f070490;
        public static int wallpaper_tools_img_to_gif_img1 = 0x7f070491;
        public static int wallpaper_tools_img_to_gif_img2 = 0x7f070492;
        public static int wallpaper_tools_img_to_gif_img4 = 0x7f070493;
        public static int wallpaper_tools_img_to_gif_img5 = 0x7f070494;
        public static int wallpaper_tools_mv_img1 = 0x7f070495;
        public static int wallpaper_tools_mv_img2 = 0x7f070496;
        public static int wallpaper_tools_mv_img3 = 0x7f070497;
        public static int wallpaper_tools_mv_img4 = 0x7f070498;
        public static int wallpaper_tools_mv_img5 = 0x7f070499;
        public static int wallpaper_tools_mv_wz_img1 = 0x7f07049a;
        public static int wallpaper_tools_mv_wz_img2 = 0x7f07049b;
        public static int wallpaper_tools_mv_wz_img3 = 0x7f07049c;
        public static int wallpaper_tools_mv_wz_img4 = 0x7f07049d;
        public static int wallpaper_tools_mv_wz_img5 = 0x7f07049e;
        public static int wallpaper_tools_ns_img1 = 0x7f07049f;
        public static int wallpaper_tools_ns_img10 = 0x7f0704a0;
        public static int wallpaper_tools_ns_img11 = 0x7f0704a1;
        public static int wallpaper_tools_ns_img12 = 0x7f0704a2;
        public static int wallpaper_tools_ns_img2 = 0x7f0704a3;
        public static int wallpaper_tools_ns_img3 = 0x7f0704a4;
        public static int wallpaper_tools_ns_img4 = 0x7f0704a5;
        public static int wallpaper_tools_ns_img5 = 0x7f0704a6;
        public static int wallpaper_tools_ns_img6 = 0x7f0704a7;
        public static int wallpaper_tools_ns_img7 = 0x7f0704a8;
        public static int wallpaper_tools_ns_img8 = 0x7f0704a9;
        public static int wallpaper_tools_ns_img9 = 0x7f0704aa;
        public static int wallpaper_tools_ns_wz_img1 = 0x7f0704ab;
        public static int wallpaper_tools_ns_wz_img10 = 0x7f0704ac;
        public static int wallpaper_tools_ns_wz_img11 = 0x7f0704ad;
        public static int wallpaper_tools_ns_wz_img12 = 0x7f0704ae;
        public static int wallpaper_tools_ns_wz_img2 = 0x7f0704af;
        public static int wallpaper_tools_ns_wz_img3 = 0x7f0704b0;
        public static int wallpaper_tools_ns_wz_img4 = 0x7f0704b1;
        public static int wallpaper_tools_ns_wz_img5 = 0x7f0704b2;
        public static int wallpaper_tools_ns_wz_img6 = 0x7f0704b3;
        public static int wallpaper_tools_ns_wz_img7 = 0x7f0704b4;
        public static int wallpaper_tools_ns_wz_img8 = 0x7f0704b5;
        public static int wallpaper_tools_ns_wz_img9 = 0x7f0704b6;
        public static int wallpaper_tools_nvs_img1 = 0x7f0704b7;
        public static int wallpaper_tools_nvs_img10 = 0x7f0704b8;
        public static int wallpaper_tools_nvs_img11 = 0x7f0704b9;
        public static int wallpaper_tools_nvs_img12 = 0x7f0704ba;
        public static int wallpaper_tools_nvs_img2 = 0x7f0704bb;
        public static int wallpaper_tools_nvs_img3 = 0x7f0704bc;
        public static int wallpaper_tools_nvs_img4 = 0x7f0704bd;
        public static int wallpaper_tools_nvs_img5 = 0x7f0704be;
        public static int wallpaper_tools_nvs_img6 = 0x7f0704bf;
        public static int wallpaper_tools_nvs_img7 = 0x7f0704c0;
        public static int wallpaper_tools_nvs_img8 = 0x7f0704c1;
        public static int wallpaper_tools_nvs_img9 = 0x7f0704c2;
        public static int wallpaper_tools_nvs_wz_img1 = 0x7f0704c3;
        public static int wallpaper_tools_nvs_wz_img10 = 0x7f0704c4;
        public static int wallpaper_tools_nvs_wz_img11 = 0x7f0704c5;
        public static int wallpaper_tools_nvs_wz_img12 = 0x7f0704c6;
        public static int wallpaper_tools_nvs_wz_img2 = 0x7f0704c7;
        public static int wallpaper_tools_nvs_wz_img3 = 0x7f0704c8;
        public static int wallpaper_tools_nvs_wz_img4 = 0x7f0704c9;
        public static int wallpaper_tools_nvs_wz_img5 = 0x7f0704ca;
        public static int wallpaper_tools_nvs_wz_img6 = 0x7f0704cb;
        public static int wallpaper_tools_nvs_wz_img7 = 0x7f0704cc;
        public static int wallpaper_tools_nvs_wz_img8 = 0x7f0704cd;
        public static int wallpaper_tools_nvs_wz_img9 = 0x7f0704ce;
        public static int wallpaper_tools_ring_img3 = 0x7f0704cf;
        public static int wallpaper_tools_ring_img4 = 0x7f0704d0;
        public static int wallpaper_tools_ring_img6 = 0x7f0704d1;
        public static int wallpaper_tools_sticker_delete = 0x7f0704d2;
        public static int wallpaper_tools_sticker_rotate = 0x7f0704d3;
        public static int wallpaper_tools_video_to_gif_img1 = 0x7f0704d4;
        public static int wallpaper_tools_video_to_gif_img2 = 0x7f0704d5;
        public static int wallpaper_tools_video_to_gif_img3 = 0x7f0704d6;
        public static int wallpaper_tools_video_to_gif_img4 = 0x7f0704d7;
        public static int wallpaper_tools_wallpaper_tab_yuanjiao1 = 0x7f0704d8;
        public static int wallpaper_tools_wallpaper_tab_yuanjiao2 = 0x7f0704d9;
        public static int wallpaper_tools_zy_img1 = 0x7f0704da;
        public static int wallpaper_tools_zy_img10 = 0x7f0704db;
        public static int wallpaper_tools_zy_img2 = 0x7f0704dc;
        public static int wallpaper_tools_zy_img3 = 0x7f0704dd;
        public static int wallpaper_tools_zy_img4 = 0x7f0704de;
        public static int wallpaper_tools_zy_img5 = 0x7f0704df;
        public static int wallpaper_tools_zy_img6 = 0x7f0704e0;
        public static int wallpaper_tools_zy_img7 = 0x7f0704e1;
        public static int wallpaper_tools_zy_img8 = 0x7f0704e2;
        public static int wallpaper_tools_zy_img9 = 0x7f0704e3;
        public static int wallpaper_tools_zy_wz_img1 = 0x7f0704e4;
        public static int wallpaper_tools_zy_wz_img10 = 0x7f0704e5;
        public static int wallpaper_tools_zy_wz_img2 = 0x7f0704e6;
        public static int wallpaper_tools_zy_wz_img3 = 0x7f0704e7;
        public static int wallpaper_tools_zy_wz_img4 = 0x7f0704e8;
        public static int wallpaper_tools_zy_wz_img5 = 0x7f0704e9;
        public static int wallpaper_tools_zy_wz_img6 = 0x7f0704ea;
        public static int wallpaper_tools_zy_wz_img7 = 0x7f0704eb;
        public static int wallpaper_tools_zy_wz_img8 = 0x7f0704ec;
        public static int wallpaper_tools_zy_wz_img9 = 0x7f0704ed;
    }

    public static final class font {
        private font() {}

        public static int my_font1 = 0x7f080000;
        public static int my_font2 = 0x7f080001;
        public static int my_font3 = 0x7f080002;
    }

    public static final class id {
        private id() {}

        public static int ai_hui_detail_rv = 0x7f090050;
        public static int apps_tb_title = 0x7f09005c;
        public static int bannerContainer = 0x7f090077;
        public static int bomb_qd = 0x7f090090;
        public static int bomb_sum = 0x7f090091;
        public static int customs_tb_title = 0x7f0900e2;
        public static int detail_img = 0x7f0900f7;
        public static int detail_pager = 0x7f0900f8;
        public static int detail_save_bt = 0x7f0900f9;
        public static int doubleslideWithrule = 0x7f090109;
        public static int et_word = 0x7f090123;
        public static int flContainer = 0x7f090133;
        public static int gridLayout = 0x7f09014a;
        public static int headPortraitMakeActivity_compose_view = 0x7f090151;
        public static int huan_lian_play = 0x7f09015c;
        public static int huan_lian_video = 0x7f09015d;
        public static int im_back = 0x7f090163;
        public static int image_view = 0x7f090165;
        public static int item_chunk_img = 0x7f090179;
        public static int item_chunk_line = 0x7f09017a;
        public static int item_chunk_title = 0x7f09017b;
        public static int item_tv = 0x7f09017d;
        public static int ivBack = 0x7f09017e;
        public static int ivPic = 0x7f090182;
        public static int iv_delete = 0x7f09018c;
        public static int iv_item_biaoqingbao_down = 0x7f090193;
        public static int iv_item_biaoqingbao_icon = 0x7f090194;
        public static int iv_item_listfragmebt_icon = 0x7f090195;
        public static int iv_item_touxiangxq_icon = 0x7f090196;
        public static int iv_touxiangxq_back = 0x7f0901ad;
        public static int iv_touxiangxq_cun = 0x7f0901ae;
        public static int iv_touxiangxq_icon = 0x7f0901af;
        public static int iv_touxiangxq_zan = 0x7f0901b0;
        public static int linearLayout2 = 0x7f090491;
        public static int list_rv1 = 0x7f090496;
        public static int list_rv2 = 0x7f090497;
        public static int llPicTab = 0x7f09049b;
        public static int llTxtTab = 0x7f09049d;
        public static int mDrawImage = 0x7f0904ac;
        public static int mPlayerView = 0x7f0904ad;
        public static int m_sticker_view = 0x7f0904ae;
        public static int main = 0x7f0904b0;
        public static int makeDetailActivity_compose_view = 0x7f0904b1;
        public static int message = 0x7f0904ce;
        public static int modeRl = 0x7f0904d2;
        public static int negtive = 0x7f090502;
        public static int picture_js_download = 0x7f09053b;
        public static int positive = 0x7f09053f;
        public static int return_tb = 0x7f090566;
        public static int rlRoot = 0x7f09056e;
        public static int rl_item = 0x7f090573;
        public static int rlcv_touxiangxq = 0x7f090589;
        public static int rvList = 0x7f090596;
        public static int sb_normal = 0x7f09059c;
        public static int select_video = 0x7f0905ca;
        public static int select_video_hint = 0x7f0905cb;
        public static int select_video_img = 0x7f0905cc;
        public static int setScreen = 0x7f0905d3;
        public static int setWallpaper = 0x7f0905d4;
        public static int set_bz_bt = 0x7f0905d5;
        public static int set_xz_bt = 0x7f0905d6;
        public static int tab1 = 0x7f09062e;
        public static int tab1_rv = 0x7f09062f;
        public static int tab2 = 0x7f090630;
        public static int tablayout = 0x7f090637;
        public static int text_color_rv = 0x7f090650;
        public static int text_type_1 = 0x7f090654;
        public static int text_type_2 = 0x7f090655;
        public static int text_type_3 = 0x7f090656;
        public static int text_type_4 = 0x7f090657;
        public static int text_type_5 = 0x7f090658;
        public static int title = 0x7f09066c;
        public static int to_gif_generate = 0x7f090679;
        public static int to_gif_rv = 0x7f09067a;
        public static int tvNum = 0x7f0906af;
        public static int tvTxt1 = 0x7f0906b1;
        public static int tvTxt2 = 0x7f0906b2;
        public static int tv_max_rule = 0x7f0906cb;
        public static int tv_min_rule = 0x7f0906ce;
        public static int video_ring_box1 = 0x7f0906f9;
        public static int video_ring_list_rv1 = 0x7f0906fa;
        public static int video_ring_list_rv2 = 0x7f0906fb;
        public static int viewpager = 0x7f090707;
        public static int wallpaperDetail_composeView = 0x7f09070a;
    }

    public static final class layout {
        private layout() {}

        public static int wallpaper_tools_activity_head_make = 0x7f0c019a;
        public static int wallpaper_tools_activity_hp_ai_huan_lian_detail = 0x7f0c019b;
        public static int wallpaper_tools_activity_hp_biao_qing_bao_detail = 0x7f0c019c;
        public static int wallpaper_tools_activity_hp_biao_qing_bao_list_main = 0x7f0c019d;
        public static int wallpaper_tools_activity_hp_img_add_word_main = 0x7f0c019e;
        public static int wallpaper_tools_activity_hp_img_to_gif_main = 0x7f0c019f;
        public static int wallpaper_tools_activity_hp_video_to_gif_main = 0x7f0c01a0;
        public static int wallpaper_tools_activity_make_detail = 0x7f0c01a1;
        public static int wallpaper_tools_activity_picture_details = 0x7f0c01a2;
        public static int wallpaper_tools_activity_touxiang_layout_page = 0x7f0c01a3;
        public static int wallpaper_tools_activity_touxiangxq_layout = 0x7f0c01a4;
        public static int wallpaper_tools_activity_wallpaper_container = 0x7f0c01a5;
        public static int wallpaper_tools_activity_wallpaper_detail = 0x7f0c01a6;
        public static int wallpaper_tools_base_custom_dialog = 0x7f0c01a7;
        public static int wallpaper_tools_dialog_hp_img_to_gif_frame = 0x7f0c01a8;
        public static int wallpaper_tools_fragment_biaoqingbao = 0x7f0c01a9;
        public static int wallpaper_tools_fragment_dt = 0x7f0c01aa;
        public static int wallpaper_tools_fragment_fenlei = 0x7f0c01ab;
        public static int wallpaper_tools_fragment_pic_bizhipage = 0x7f0c01ac;
        public static int wallpaper_tools_fragment_tab = 0x7f0c01ad;
        public static int wallpaper_tools_fragment_touxiang_sub = 0x7f0c01ae;
        public static int wallpaper_tools_item_biaoqingnbao_layout = 0x7f0c01af;
        public static int wallpaper_tools_item_bz = 0x7f0c01b0;
        public static int wallpaper_tools_item_hp_biao_qing_bao_list1 = 0x7f0c01b1;
        public static int wallpaper_tools_item_hp_biao_qing_bao_list1_img1 = 0x7f0c01b2;
        public static int wallpaper_tools_item_hp_img_add_word_list_img1 = 0x7f0c01b3;
        public static int wallpaper_tools_item_hp_img_add_word_text_color = 0x7f0c01b4;
        public static int wallpaper_tools_item_hp_img_to_gif_list = 0x7f0c01b5;
        public static int wallpaper_tools_item_hp_video_ring_list1 = 0x7f0c01b6;
        public static int wallpaper_tools_item_hp_video_ring_type = 0x7f0c01b7;
        public static int wallpaper_tools_item_touxianglist_layout = 0x7f0c01b8;
        public static int wallpaper_tools_item_touxiangxq_layout = 0x7f0c01b9;
    }

    public static final class raw {
        private raw() {}

        public static int wallpaper_tools_ui_error = 0x7f110002;
        public static int wallpaper_tools_ui_loading = 0x7f110003;
        public static int wallpaper_tools_ui_null_content = 0x7f110004;
    }

    public static final class string {
        private string() {}

        public static int lce_reload_text = 0x7f1200a5;
        public static int sets_desktop = 0x7f120360;
        public static int sets_lock = 0x7f120361;
        public static int wallpaper_description = 0x7f120267;
    }

    public static final class style {
        private style() {}

        public static int BaseCustomDialog = 0x7f130126;
        public static int roundedCornerStyle = 0x7f1304b2;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] DoubleSlideSeekBar = {
            0x7f030002,        0x7f03007b,        0x7f0301de,        0x7f030252, 0x7f030278,
            0x7f03027a,        0x7f03027f,        0x7f030280,        0x7f030281, 0x7f0303c8,
            0x7f0304b9,        0x7f030525,        0x7f030526,        0x7f030527, 0x7f030528,
            0x7f030529,        0x7f030569,        0x7f0305fc,        0x7f03068d
        };

        public static int DoubleSlideSeekBar_SlideSeekBartextSize = 0;
        public static int DoubleSlideSeekBar_bigValue = 1;
        public static int DoubleSlideSeekBar_equal = 2;
        public static int DoubleSlideSeekBar_hasRule = 3;
        public static int DoubleSlideSeekBar_imageBig = 4;
        public static int DoubleSlideSeekBar_imageLow = 5;
        public static int DoubleSlideSeekBar_imageheight = 6;
        public static int DoubleSlideSeekBar_imagewidth = 7;
        public static int DoubleSlideSeekBar_inColor = 8;
        public static int DoubleSlideSeekBar_lineHeight = 9;
        public static int DoubleSlideSeekBar_outColor = 10;
        public static int DoubleSlideSeekBar_ruleColor = 11;
        public static int DoubleSlideSeekBar_ruleLineHeight = 12;
        public static int DoubleSlideSeekBar_ruleTextColor = 13;
        public static int DoubleSlideSeekBar_ruleTextSize = 14;
        public static int DoubleSlideSeekBar_ruleUnit = 15;
        public static int DoubleSlideSeekBar_smallValue = 16;
        public static int DoubleSlideSeekBar_textColor = 17;
        public static int DoubleSlideSeekBar_unit = 18;

        public static int[] ImgTabLayout = {
            0x7f030284,        0x7f030288,        0x7f03028b,        0x7f03028d,
            0x7f03028e,        0x7f0303fa,        0x7f0303fb,        0x7f0303fc,
            0x7f0303fd,        0x7f03060e,        0x7f03060f,        0x7f030696,
            0x7f03069c
        };

        public static int ImgTabLayout_indicatorBgResId = 0;
        public static int ImgTabLayout_indicatorHeight = 1;
        public static int ImgTabLayout_indicatorWidth = 2;
        public static int ImgTabLayout_innerLeftMargin = 3;
        public static int ImgTabLayout_innerRightMargin = 4;
        public static int ImgTabLayout_mTextBgDefResId = 5;
        public static int ImgTabLayout_mTextBgSelectResId = 6;
        public static int ImgTabLayout_mTextColorDef = 7;
        public static int ImgTabLayout_mTextColorSelect = 8;
        public static int ImgTabLayout_textSize = 9;
        public static int ImgTabLayout_textSizeSel = 10;
        public static int ImgTabLayout_viewHeight = 11;
        public static int ImgTabLayout_viewWidth = 12;
    }

    public static final class xml {
        private xml() {}

        public static int wallpaper_tools_livewallpaper = 0x7f150009;
    }
}
