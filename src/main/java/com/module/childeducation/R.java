package com.module.childeducation;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int anim_alpha_in = 2130771981;
        public static int anim_alpha_out = 2130771982;
        public static int anim_float_window_enter = 2130771991;
        public static int anim_float_window_exit = 2130771992;
        public static int anim_slide_bottom_in = 2130771993;
        public static int anim_slide_bottom_out = 2130771994;
        public static int anim_slide_top_in = 2130771995;
        public static int anim_slide_top_out = 2130771996;
    }

    public static final class array {
        private array() {
        }

        public static int game_levels = 2130903047;
        public static int game_states = 2130903048;
        public static int theme_codes = 2130903056;
        public static int theme_names = 2130903057;
    }

    public static final class attr {
        private attr() {
        }

        public static int backgroundColor = 2130968685;
        public static int backgroundColorReadOnly = 2130968686;
        public static int backgroundColorSecondary = 2130968687;
        public static int backgroundColorSelected = 2130968688;
        public static int backgroundColorTouched = 2130968689;
        public static int lineColor = 2130969673;
        public static int max = 2130969747;
        public static int min = 2130969765;
        public static int sectorLineColor = 2130970566;
        public static int textColor = 2130970828;
        public static int textColorNote = 2130970830;
        public static int textColorReadOnly = 2130970831;
        public static int value = 2130970959;
        public static int valueFormat = 2130970960;
    }

    public static final class color {
        private color() {
        }

        public static int im_number_button_completed_text = 2131099871;
        public static int im_number_button_selected_background = 2131099872;
        public static int module_child_education_bg = 2131100533;
        public static int module_child_education_black = 2131100534;
        public static int module_child_education_blue = 2131100535;
        public static int module_child_education_color1 = 2131100536;
        public static int module_child_education_et_bg = 2131100537;
        public static int module_child_education_game_bg = 2131100538;
        public static int module_child_education_grey = 2131100539;
        public static int module_child_education_item_bg1 = 2131100540;
        public static int module_child_education_pop_bg = 2131100541;
        public static int module_child_education_text_1 = 2131100542;
        public static int module_child_education_text_10 = 2131100543;
        public static int module_child_education_text_11 = 2131100544;
        public static int module_child_education_text_12 = 2131100545;
        public static int module_child_education_text_2 = 2131100546;
        public static int module_child_education_text_3 = 2131100547;
        public static int module_child_education_text_4 = 2131100548;
        public static int module_child_education_text_5 = 2131100549;
        public static int module_child_education_text_6 = 2131100550;
        public static int module_child_education_text_7 = 2131100551;
        public static int module_child_education_text_8 = 2131100552;
        public static int module_child_education_text_9 = 2131100553;
        public static int module_child_education_text_color1 = 2131100554;
        public static int module_child_education_touming = 2131100555;
        public static int module_child_education_white = 2131100556;
        public static int module_child_education_white_light = 2131100557;
        public static int module_child_education_zise = 2131100558;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int aa_55_bg = 2131231261;
        public static int answer_nor = 2131231353;
        public static int answer_sel = 2131231354;
        public static int bg_dialog_left_white = 2131231602;
        public static int bg_dialog_right_white = 2131231603;
        public static int bg_round_white = 2131231606;
        public static int btn_completed_bg = 2131231614;
        public static int btn_completed_normal = 2131231615;
        public static int btn_completed_normal_disable = 2131231616;
        public static int btn_completed_normal_disable_focused = 2131231617;
        public static int btn_default_bg = 2131231618;
        public static int btn_default_normal = 2131231619;
        public static int btn_default_normal_disable = 2131231620;
        public static int btn_default_normal_disable_focused = 2131231621;
        public static int btn_default_pressed = 2131231622;
        public static int btn_default_selected = 2131231623;
        public static int btn_shuerte = 2131231630;
        public static int btn_toggle = 2131231631;
        public static int btn_toggle_bg = 2131231632;
        public static int btn_toggle_completed_bg = 2131231633;
        public static int btn_toggle_off = 2131231634;
        public static int btn_toggle_on = 2131231635;
        public static int fangkuai_nor = 2131232282;
        public static int fangkuai_sel = 2131232283;
        public static int fangkuai_select = 2131232284;
        public static int opensudoku_logo_72 = 2131232739;
        public static int pencil = 2131232741;
        public static int pencil_disabled = 2131232742;
    }

    public static final class id {
        private id() {
        }

        public static int background = 2131362191;
        public static int btn_num = 2131362272;
        public static int button_1 = 2131362283;
        public static int button_2 = 2131362284;
        public static int button_3 = 2131362285;
        public static int button_4 = 2131362286;
        public static int button_5 = 2131362287;
        public static int button_6 = 2131362288;
        public static int button_7 = 2131362289;
        public static int button_8 = 2131362290;
        public static int button_9 = 2131362291;
        public static int button_clear = 2131362292;
        public static int button_close = 2131362293;
        public static int cardList = 2131362319;
        public static int created = 2131362384;
        public static int detail = 2131362415;
        public static int directory = 2131362423;
        public static int filename = 2131362532;
        public static int filter_status = 2131362544;
        public static int frame_card1 = 2131362565;
        public static int frame_card2 = 2131362566;
        public static int frame_card3 = 2131362567;
        public static int frame_card4 = 2131362568;
        public static int geziList = 2131362571;
        public static int image_again = 2131362621;
        public static int image_back = 2131362622;
        public static int image_before = 2131362623;
        public static int image_card1 = 2131362624;
        public static int image_card2 = 2131362625;
        public static int image_card3 = 2131362626;
        public static int image_card4 = 2131362627;
        public static int image_card_icon = 2131362628;
        public static int image_fenlei = 2131362631;
        public static int image_left = 2131362632;
        public static int image_music = 2131362633;
        public static int image_next = 2131362634;
        public static int image_play = 2131362635;
        public static int image_ready = 2131362636;
        public static int image_right = 2131362637;
        public static int image_shudu_1 = 2131362638;
        public static int image_shudu_2 = 2131362639;
        public static int image_shudu_3 = 2131362640;
        public static int image_sure = 2131362641;
        public static int input_methods = 2131362661;
        public static int last_played = 2131363431;
        public static int layout = 2131363432;
        public static int layout_close = 2131363433;
        public static int layout_list = 2131363437;
        public static int layout_start = 2131363438;
        public static int layout_top = 2131363439;
        public static int left = 2131363440;
        public static int list = 2131363452;
        public static int middle = 2131363510;
        public static int name = 2131363549;
        public static int note = 2131363579;
        public static int panduan_card1 = 2131363619;
        public static int panduan_card2 = 2131363620;
        public static int panduan_card3 = 2131363621;
        public static int panduan_card4 = 2131363622;
        public static int progress = 2131363667;
        public static int right = 2131363740;
        public static int root_layout = 2131363762;
        public static int s_image_1 = 2131363795;
        public static int s_image_2 = 2131363796;
        public static int s_image_3 = 2131363797;
        public static int s_image_4 = 2131363798;
        public static int s_image_5 = 2131363799;
        public static int s_image_6 = 2131363800;
        public static int s_image_7 = 2131363801;
        public static int s_image_8 = 2131363802;
        public static int s_image_9 = 2131363803;
        public static int save_button = 2131363805;
        public static int seek_bar = 2131363830;
        public static int seek_bar_container = 2131363831;
        public static int shuerteList = 2131363849;
        public static int state = 2131363901;
        public static int sudoku_board = 2131363911;
        public static int switch_input_mode = 2131363917;
        public static int switch_num_note = 2131363918;
        public static int time = 2131363961;
        public static int time_label = 2131363962;
        public static int toggle = 2131363973;
        public static int tv_answer1 = 2131364123;
        public static int tv_answer2 = 2131364124;
        public static int tv_answer3 = 2131364125;
        public static int tv_answer4 = 2131364126;
        public static int tv_change = 2131364132;
        public static int tv_close = 2131364134;
        public static int tv_daojishi = 2131364138;
        public static int tv_grade = 2131364144;
        public static int tv_grade_msg = 2131364145;
        public static int tv_jishi = 2131364149;
        public static int tv_name_bottom = 2131364155;
        public static int tv_name_top = 2131364156;
        public static int tv_next = 2131364157;
        public static int tv_question = 2131364171;
        public static int tv_result = 2131364172;
        public static int tv_time = 2131365379;
        public static int tv_title = 2131365380;
        public static int value = 2131365427;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_gezi = 2131558434;
        public static int activity_gezi_game = 2131558435;
        public static int activity_shudu = 2131558456;
        public static int activity_shuerte_game = 2131558457;
        public static int activity_tiantiandati = 2131558460;
        public static int fangkuai_item = 2131559870;
        public static int file_list = 2131559871;
        public static int file_list_item = 2131559872;
        public static int folder_list = 2131559874;
        public static int folder_list_item = 2131559875;
        public static int folder_name = 2131559876;
        public static int gezi_item = 2131559890;
        public static int im_numpad = 2131559892;
        public static int im_popup = 2131559893;
        public static int im_popup_edit_note = 2131559894;
        public static int im_popup_edit_value = 2131559895;
        public static int im_single_number = 2131559896;
        public static int import_sudoku = 2131559899;
        public static int layout_gezi_zc = 2131560106;
        public static int layout_grade = 2131560107;
        public static int layout_grade1 = 2131560108;
        public static int layout_grade2 = 2131560109;
        public static int layout_guize_1 = 2131560110;
        public static int layout_guize_2 = 2131560111;
        public static int layout_guize_3 = 2131560112;
        public static int layout_shudu_zc = 2131560113;
        public static int layout_shuerte_zc = 2131560114;
        public static int module_child_education_activity_shuerte = 2131560167;
        public static int module_child_education_car_activity = 2131560168;
        public static int module_child_education_cardtest_activity = 2131560169;
        public static int module_child_education_item_card = 2131560170;
        public static int module_child_education_layout_top = 2131560171;
        public static int preference_dialog_seek_bar = 2131560290;
        public static int sudoku_edit = 2131560315;
        public static int sudoku_export = 2131560316;
        public static int sudoku_list = 2131560317;
        public static int sudoku_list_item = 2131560318;
        public static int sudoku_list_item_note = 2131560319;
        public static int sudoku_play = 2131560320;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int aa_bg_countdown = 2131755008;
        public static int aa_bg_level = 2131755009;
        public static int aa_bg_shuxue = 2131755010;
        public static int aa_bg_zc = 2131755011;
        public static int aa_biaoti_bg = 2131755012;
        public static int aa_btn_again = 2131755015;
        public static int aa_btn_again1 = 2131755016;
        public static int aa_btn_agian1 = 2131755017;
        public static int aa_btn_agian2 = 2131755018;
        public static int aa_btn_agian3 = 2131755019;
        public static int aa_btn_before = 2131755020;
        public static int aa_btn_before2 = 2131755021;
        public static int aa_btn_before3 = 2131755022;
        public static int aa_btn_bg_again1 = 2131755023;
        public static int aa_btn_bg_again2 = 2131755024;
        public static int aa_btn_bg_again3 = 2131755025;
        public static int aa_btn_change = 2131755026;
        public static int aa_btn_close = 2131755027;
        public static int aa_btn_close1 = 2131755028;
        public static int aa_btn_go = 2131755029;
        public static int aa_btn_high_jilu = 2131755030;
        public static int aa_btn_inter = 2131755031;
        public static int aa_btn_jilu = 2131755032;
        public static int aa_btn_next = 2131755035;
        public static int aa_btn_next1 = 2131755036;
        public static int aa_btn_next2 = 2131755037;
        public static int aa_btn_next3 = 2131755038;
        public static int aa_btn_oncemore = 2131755039;
        public static int aa_btn_ready = 2131755040;
        public static int aa_btn_return = 2131755041;
        public static int aa_btn_return2 = 2131755042;
        public static int aa_btn_return3 = 2131755043;
        public static int aa_btn_setup = 2131755044;
        public static int aa_btn_stop = 2131755047;
        public static int aa_btn_ture1 = 2131755050;
        public static int aa_btn_ture2 = 2131755051;
        public static int aa_btn_ture3 = 2131755052;
        public static int aa_btn_zicebiao = 2131755055;
        public static int aa_btn_zicebiao2 = 2131755056;
        public static int aa_btn_zicebiao3 = 2131755057;
        public static int aa_end_bg1 = 2131755058;
        public static int aa_end_bg2 = 2131755059;
        public static int aa_end_bg3 = 2131755060;
        public static int aa_guize1 = 2131755061;
        public static int aa_guize2 = 2131755062;
        public static int aa_guize3 = 2131755063;
        public static int aa_home_bg = 2131755064;
        public static int aa_level_btn1 = 2131755304;
        public static int aa_level_btn1_lock1 = 2131755305;
        public static int aa_level_btn1_lock2 = 2131755306;
        public static int aa_level_btn1_lock3 = 2131755307;
        public static int aa_level_btn1_lock4 = 2131755308;
        public static int aa_level_btn1_lock5 = 2131755309;
        public static int aa_level_btn1_lock6 = 2131755310;
        public static int aa_level_btn1_lock7 = 2131755311;
        public static int aa_level_btn1_lock8 = 2131755312;
        public static int aa_level_btn1_lock9 = 2131755313;
        public static int aa_level_btn2 = 2131755314;
        public static int aa_level_btn2_unlock1 = 2131755315;
        public static int aa_level_btn2_unlock2 = 2131755316;
        public static int aa_level_btn2_unlock3 = 2131755317;
        public static int aa_level_btn2_unlock4 = 2131755318;
        public static int aa_level_btn2_unlock5 = 2131755319;
        public static int aa_level_btn2_unlock6 = 2131755320;
        public static int aa_level_btn2_unlock7 = 2131755321;
        public static int aa_level_btn2_unlock8 = 2131755322;
        public static int aa_level_btn2_unlock9 = 2131755323;
        public static int aa_level_btn3 = 2131755324;
        public static int aa_level_btn4 = 2131755325;
        public static int aa_level_btn5 = 2131755326;
        public static int aa_level_btn6 = 2131755327;
        public static int aa_level_btn7 = 2131755328;
        public static int aa_level_btn8 = 2131755329;
        public static int aa_level_btn9 = 2131755330;
        public static int aa_level_btn_lock1 = 2131755331;
        public static int aa_level_btn_lock2 = 2131755332;
        public static int aa_level_btn_lock3 = 2131755333;
        public static int aa_level_btn_lock4 = 2131755334;
        public static int aa_level_btn_lock5 = 2131755335;
        public static int aa_level_btn_lock6 = 2131755336;
        public static int aa_level_btn_lock7 = 2131755337;
        public static int aa_level_btn_lock8 = 2131755338;
        public static int aa_level_btn_lock9 = 2131755339;
        public static int aa_setup_bg2 = 2131755347;
        public static int aa_shudu_btn1 = 2131755348;
        public static int aa_shudu_btn2 = 2131755349;
        public static int aa_shudu_btn3 = 2131755350;
        public static int aa_shujia = 2131755351;
        public static int aa_shuxue_img1 = 2131755352;
        public static int aa_shuxue_img2 = 2131755353;
        public static int aa_shuxue_img3 = 2131755354;
        public static int aa_shuxue_img4 = 2131755355;
        public static int aa_shuxue_img5 = 2131755356;
        public static int aa_shuxue_img6 = 2131755357;
        public static int aa_shuxue_img7 = 2131755358;
        public static int aa_tang_bg1 = 2131755361;
        public static int aa_tang_bg2 = 2131755362;
        public static int aa_tang_bg3 = 2131755363;
        public static int aa_yindao1 = 2131755364;
        public static int aa_yindao2 = 2131755365;
        public static int aa_yindao3 = 2131755366;
        public static int aa_yuedu_img1 = 2131755397;
        public static int aa_yuedu_img10 = 2131755398;
        public static int aa_yuedu_img11 = 2131755399;
        public static int aa_yuedu_img12 = 2131755400;
        public static int aa_yuedu_img2 = 2131755401;
        public static int aa_yuedu_img3 = 2131755402;
        public static int aa_yuedu_img4 = 2131755403;
        public static int aa_yuedu_img5 = 2131755404;
        public static int aa_yuedu_img6 = 2131755405;
        public static int aa_yuedu_img7 = 2131755406;
        public static int aa_yuedu_img8 = 2131755407;
        public static int aa_yuedu_img9 = 2131755408;
        public static int aa_zc2 = 2131755409;
        public static int aa_zc3 = 2131755410;
        public static int backleft = 2131755418;
        public static int module_child_education_bg = 2131755854;
        public static int module_child_education_card_bg = 2131755855;
        public static int module_child_education_card_dw_small_nor = 2131755856;
        public static int module_child_education_card_dw_small_sel = 2131755857;
        public static int module_child_education_card_rw_small_nor = 2131755858;
        public static int module_child_education_card_rw_small_sel = 2131755859;
        public static int module_child_education_card_sc_small_nor = 2131755860;
        public static int module_child_education_card_sc_small_sel = 2131755861;
        public static int module_child_education_card_sg_small_nor = 2131755862;
        public static int module_child_education_card_sg_small_sel = 2131755863;
        public static int module_child_education_card_sz_small_nor = 2131755864;
        public static int module_child_education_card_sz_small_sel = 2131755865;
        public static int module_child_education_icon_bb = 2131755866;
        public static int module_child_education_icon_cw = 2131755867;
        public static int module_child_education_icon_fh = 2131755868;
        public static int module_child_education_icon_syg = 2131755869;
        public static int module_child_education_icon_xyg = 2131755870;
        public static int module_child_education_icon_yy_g = 2131755871;
        public static int module_child_education_icon_yy_k = 2131755872;
        public static int module_child_education_icon_zq = 2131755873;
        public static int module_child_education_img_changjinglu = 2131755874;
        public static int module_child_education_img_chengzi = 2131755875;
        public static int module_child_education_img_chushi = 2131755876;
        public static int module_child_education_img_cijiaogua = 2131755877;
        public static int module_child_education_img_faguan = 2131755878;
        public static int module_child_education_img_gongren = 2131755879;
        public static int module_child_education_img_huanggua = 2131755880;
        public static int module_child_education_img_huli = 2131755881;
        public static int module_child_education_img_huolongguo = 2131755882;
        public static int module_child_education_img_jingcha = 2131755883;
        public static int module_child_education_img_lang = 2131755884;
        public static int module_child_education_img_lanmei = 2131755885;
        public static int module_child_education_img_laoshi = 2131755886;
        public static int module_child_education_img_liebao = 2131755887;
        public static int module_child_education_img_lizi = 2131755888;
        public static int module_child_education_img_mihualu = 2131755889;
        public static int module_child_education_img_mihuan = 2131755890;
        public static int module_child_education_img_pingguo = 2131755891;
        public static int module_child_education_img_qingcai = 2131755892;
        public static int module_child_education_img_qingjiao = 2131755893;
        public static int module_child_education_img_shanyang = 2131755894;
        public static int module_child_education_img_shanzhu = 2131755895;
        public static int module_child_education_img_shu = 2131755896;
        public static int module_child_education_img_sz_1 = 2131755897;
        public static int module_child_education_img_sz_10 = 2131755898;
        public static int module_child_education_img_sz_2 = 2131755899;
        public static int module_child_education_img_sz_3 = 2131755900;
        public static int module_child_education_img_sz_4 = 2131755901;
        public static int module_child_education_img_sz_5 = 2131755902;
        public static int module_child_education_img_sz_6 = 2131755903;
        public static int module_child_education_img_sz_7 = 2131755904;
        public static int module_child_education_img_sz_8 = 2131755905;
        public static int module_child_education_img_sz_9 = 2131755906;
        public static int module_child_education_img_tuzi = 2131755907;
        public static int module_child_education_img_xianggu = 2131755908;
        public static int module_child_education_img_xiangjiao = 2131755909;
        public static int module_child_education_img_xigua = 2131755910;
        public static int module_child_education_img_xihongshi = 2131755911;
        public static int module_child_education_img_xiniu = 2131755912;
        public static int module_child_education_img_xuesheng = 2131755913;
        public static int module_child_education_img_yangcong = 2131755914;
        public static int module_child_education_img_yingtao = 2131755915;
        public static int module_child_education_img_yisheng = 2131755916;
        public static int module_child_education_img_yumi = 2131755917;
        public static int shudu_level_1 = 2131756078;
        public static int shudu_level_2 = 2131756079;
        public static int shudu_level_3 = 2131756080;
        public static int shudu_level_4 = 2131756081;
        public static int shudu_level_5 = 2131756082;
        public static int shudu_level_6 = 2131756083;
        public static int shudu_level_7 = 2131756084;
        public static int shudu_level_8 = 2131756085;
        public static int shudu_level_9 = 2131756086;
        public static int tiantian_bg = 2131756116;
        public static int tiantiandati_btn_cw_sel = 2131756117;
        public static int tiantiandati_btn_dati_timu = 2131756118;
        public static int tiantiandati_btn_xiayigaun = 2131756119;
        public static int tiantiandati_btn_xx_def = 2131756120;
        public static int tiantiandati_btn_xx_sel = 2131756121;
        public static int tiantiandati_icon_fanhui = 2131756122;
        public static int topbg = 2131756124;
    }

    public static final class raw {
        private raw() {
        }

        public static int changelog = 2131886081;
    }

    public static final class string {
        private string() {
        }

        public static int about = 2131951643;
        public static int add_folder = 2131951644;
        public static int add_sudoku = 2131951649;
        public static int all_solved = 2131951653;
        public static int app_name = 2131951813;
        public static int at_time = 2131951815;
        public static int clear = 2131951846;
        public static int clear_all_notes = 2131951847;
        public static int clear_all_notes_confirm = 2131951848;
        public static int close = 2131951850;
        public static int congrats = 2131952354;
        public static int created_at = 2131952361;
        public static int credits = 2131952362;
        public static int delete_folder = 2131952370;
        public static int delete_folder_confirm = 2131952371;
        public static int delete_folder_title = 2131952372;
        public static int delete_puzzle = 2131952374;
        public static int delete_puzzle_confirm = 2131952375;
        public static int difficulty_easy = 2131952378;
        public static int difficulty_hard = 2131952379;
        public static int difficulty_medium = 2131952380;
        public static int directory = 2131952381;
        public static int edit_note = 2131952386;
        public static int edit_puzzle = 2131952387;
        public static int edit_sudoku = 2131952388;
        public static int email = 2131952389;
        public static int export = 2131952445;
        public static int export_all_folders = 2131952446;
        public static int export_folder = 2131952448;
        public static int exporting = 2131952451;
        public static int file_exists = 2131952455;
        public static int filename = 2131952456;
        public static int fill_in_notes = 2131952457;
        public static int fill_in_notes_summary = 2131952458;
        public static int filter = 2131952459;
        public static int filter_active = 2131952460;
        public static int filter_by_gamestate = 2131952461;
        public static int first_run_hint = 2131952464;
        public static int folders = 2131952465;
        public static int folders_created = 2131952466;
        public static int game = 2131952467;
        public static int game_helpers = 2131952468;
        public static int game_settings = 2131952469;
        public static int generate_sudoku = 2131952470;
        public static int generating = 2131952471;
        public static int get_more_puzzles_online = 2131952472;
        public static int hello_blank_fragment = 2131952475;
        public static int help = 2131952476;
        public static int help_text = 2131952477;
        public static int highlight_completed_values = 2131952479;
        public static int highlight_completed_values_summary = 2131952480;
        public static int highlight_touched_cell = 2131952481;
        public static int highlight_touched_cell_summary = 2131952482;
        public static int highlight_wrong_values = 2131952483;
        public static int highlight_wrong_values_summary = 2131952484;
        public static int hint = 2131952485;
        public static int homepage = 2131952498;
        public static int im_disable_modes_hint = 2131952500;
        public static int im_numpad_hint = 2131952501;
        public static int im_popup_hint = 2131952502;
        public static int im_single_number_hint = 2131952503;
        public static int import_file = 2131952504;
        public static int import_file_title = 2131952505;
        public static int importing = 2131952506;
        public static int input_methods = 2131952511;
        public static int invalid_format = 2131952512;
        public static int last_played_at = 2131952558;
        public static int loading = 2131952566;
        public static int more_settings = 2131952680;
        public static int n_playing = 2131952748;
        public static int n_puzzles = 2131952749;
        public static int n_solved = 2131952750;
        public static int n_unsolved = 2131952751;
        public static int name = 2131952752;
        public static int no_puzzles = 2131952754;
        public static int no_puzzles_found = 2131952755;
        public static int not_started = 2131952759;
        public static int note = 2131952760;
        public static int numpad = 2131952761;
        public static int numpad_abbr = 2131952762;
        public static int numpad_move_right = 2131952763;
        public static int numpad_move_right_summary = 2131952764;
        public static int numpad_summary = 2131952765;
        public static int on_date = 2131952766;
        public static int one_puzzle = 2131952767;
        public static int play_puzzle = 2131952794;
        public static int playing = 2131952795;
        public static int popup = 2131952797;
        public static int popup_abbr = 2131952798;
        public static int popup_summary = 2131952799;
        public static int puzzle_folders = 2131952801;
        public static int puzzle_inserted = 2131952802;
        public static int puzzle_updated = 2131952803;
        public static int puzzles_have_been_exported = 2131952804;
        public static int puzzles_saved = 2131952805;
        public static int rename_folder = 2131952818;
        public static int rename_folder_title = 2131952819;
        public static int reset_puzzle = 2131952820;
        public static int reset_puzzle_confirm = 2131952821;
        public static int restart = 2131952823;
        public static int restart_confirm = 2131952824;
        public static int save = 2131952825;
        public static int save_to_sdcard = 2131952826;
        public static int screen_border_size = 2131952827;
        public static int screen_border_size_summary = 2131952828;
        public static int sdcard_not_found = 2131952829;
        public static int select_difficulty = 2131952838;
        public static int select_number = 2131952839;
        public static int select_theme = 2131952847;
        public static int send_by_mail = 2131952849;
        public static int send_me_bugs = 2131952850;
        public static int set_checkpoint = 2131952851;
        public static int settings = 2131952852;
        public static int show_hints = 2131952857;
        public static int show_hints_summary = 2131952858;
        public static int show_number_totals = 2131952859;
        public static int show_number_totals_summary = 2131952860;
        public static int show_time = 2131952861;
        public static int show_time_summary = 2131952862;
        public static int single_number = 2131952866;
        public static int single_number_abbr = 2131952867;
        public static int single_number_summary = 2131952868;
        public static int solved = 2131952869;
        public static int that_is_all = 2131952896;
        public static int theme = 2131952897;
        public static int theme_summary = 2131952898;
        public static int undo = 2131953080;
        public static int undo_to_checkpoint = 2131953081;
        public static int undo_to_checkpoint_confirm = 2131953082;
        public static int unknown_export_error = 2131953083;
        public static int unknown_import_error = 2131953084;
        public static int version = 2131953088;
        public static int welcome = 2131953145;
        public static int well_done = 2131953146;
        public static int what_is_new = 2131953147;
        public static int work_in_progress = 2131953148;
        public static int yesterday_at_time = 2131953155;
    }

    public static final class style {
        private style() {
        }

        public static int Theme = 2132017882;
        public static int Theme_Default = 2132017905;
        public static int Theme_PaperI = 2132017992;
        public static int Theme_PaperII = 2132017993;
        public static int im_button = 2132018527;
        public static int im_popup_clear_button = 2132018528;
        public static int im_popup_close_button = 2132018529;
        public static int im_popup_note_number_button = 2132018530;
        public static int im_popup_number_button = 2132018531;
        public static int mypopwindow_anim_style = 2132018541;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int SeekBarPreference_adjustable = 2;
        public static int SeekBarPreference_android_layout = 0;
        public static int SeekBarPreference_android_max = 1;
        public static int SeekBarPreference_max = 3;
        public static int SeekBarPreference_min = 4;
        public static int SeekBarPreference_seekBarIncrement = 5;
        public static int SeekBarPreference_showSeekBarValue = 6;
        public static int SeekBarPreference_value = 7;
        public static int SeekBarPreference_valueFormat = 8;
        public static int[] SeekBarPreference = {16842994, 16843062, 2130968645, 2130969747, 2130969765, 2130970567,
            2130970637, 2130970959, 2130970960};
        public static int SudokuBoardView_backgroundColor = 0;
        public static int SudokuBoardView_backgroundColorReadOnly = 1;
        public static int SudokuBoardView_backgroundColorSecondary = 2;
        public static int SudokuBoardView_backgroundColorSelected = 3;
        public static int SudokuBoardView_backgroundColorTouched = 4;
        public static int SudokuBoardView_lineColor = 5;
        public static int SudokuBoardView_sectorLineColor = 6;
        public static int SudokuBoardView_textColor = 7;
        public static int SudokuBoardView_textColorNote = 8;
        public static int SudokuBoardView_textColorReadOnly = 9;
        public static int[] SudokuBoardView = {2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130969673,
            2130970566, 2130970828, 2130970830, 2130970831};
    }

    public static final class xml {
        private xml() {
        }

        public static int game_settings = 2132148229;
    }
}
