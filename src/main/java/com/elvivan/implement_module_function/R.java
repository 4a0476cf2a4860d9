package com.elvivan.implement_module_function;

public final class R {
  public static final class drawable {
    public static final int file_progress_bar = 2131231343;

    public static final int selected_tab_color = 2131232313;

    public static final int web_view_waiting_progress_bar = 2131232414;

    private drawable() {}
  }

  public static final class id {
    public static final int add_photo = 2131361907;

    public static final int ali_pay = 2131361913;

    public static final int ali_pay_layout = 2131361915;

    public static final int ali_pay_view = 2131361916;

    public static final int automatic_renewal = 2131361951;

    public static final int carousel_image_recycler_view = 2131362076;

    public static final int carousel_text_banner = 2131362077;

    public static final int cons_bottom = 2131362128;

    public static final int cons_select = 2131362146;

    public static final int cons_top = 2131362150;

    public static final int count_down_layout = 2131362181;

    public static final int count_down_millis = 2131362182;

    public static final int count_down_min = 2131362183;

    public static final int count_down_sec = 2131362184;

    public static final int count_down_text = 2131362185;

    public static final int current_time = 2131362207;

    public static final int equity_code_banner = 2131362310;

    public static final int equity_content = 2131362311;

    public static final int equity_end_desc = 2131362312;

    public static final int equity_image = 2131362313;

    public static final int equity_input = 2131362314;

    public static final int focus_record_layout = 2131362419;

    public static final int focus_record_time = 2131362420;

    public static final int focus_user_avatar = 2131362421;

    public static final int focus_user_name = 2131362422;

    public static final int guide_image = 2131362457;

    public static final int guide_percent = 2131362458;

    public static final int image = 2131362502;

    public static final int image_check = 2131362505;

    public static final int image_first_in = 2131362508;

    public static final int image_share = 2131362520;

    public static final int image_top = 2131362522;

    public static final int img = 2131362532;

    public static final int img_back = 2131362536;

    public static final int img_big_file = 2131362539;

    public static final int img_close = 2131362542;

    public static final int img_logo = 2131362546;

    public static final int img_pop = 2131362547;

    public static final int img_right_now = 2131362551;

    public static final int img_scan_logo = 2131362552;

    public static final int img_vip_bg = 2131362561;

    public static final int img_wx_logo = 2131362562;

    public static final int iv_back = 2131362591;

    public static final int iv_select = 2131362646;

    public static final int layer_first = 2131363195;

    public static final int ll_ad = 2131363245;

    public static final int login_title = 2131363277;

    public static final int mobile_input = 2131363530;

    public static final int mobile_login = 2131363531;

    public static final int node1 = 2131363598;

    public static final int node2 = 2131363599;

    public static final int node3 = 2131363600;

    public static final int node4 = 2131363601;

    public static final int node_line = 2131363602;

    public static final int open_equity = 2131363633;

    public static final int package_recycler_view = 2131363649;

    public static final int page_finish = 2131363653;

    public static final int pay_type_group = 2131363664;

    public static final int payment_agreement = 2131363665;

    public static final int payment_agreement_checkbox = 2131363666;

    public static final int payment_agreement_desc = 2131363667;

    public static final int payment_agreement_image = 2131363668;

    public static final int recyclerView = 2131363789;

    public static final int renewal_desc = 2131363810;

    public static final int renewal_remind = 2131363811;

    public static final int renewal_time = 2131363812;

    public static final int retain_image = 2131363818;

    public static final int rotation_image = 2131363845;

    public static final int rv_content = 2131363855;

    public static final int rv_file = 2131363858;

    public static final int seek_bar = 2131363899;

    public static final int select_bottom = 2131363906;

    public static final int select_tv_album = 2131363914;

    public static final int select_tv_delete = 2131363915;

    public static final int select_tv_share = 2131363916;

    public static final int select_tv_text = 2131363917;

    public static final int select_yindao = 2131363918;

    public static final int select_yindao_image = 2131363919;

    public static final int send_sms_code = 2131363937;

    public static final int single_wx_pay = 2131363965;

    public static final int smart_refresh_layout = 2131363974;

    public static final int sms_code_input = 2131363976;

    public static final int start_next_step = 2131364026;

    public static final int start_on_trial = 2131364028;

    public static final int start_pay = 2131364029;

    public static final int start_pay_lifetime_card = 2131364030;

    public static final int start_pay_real = 2131364031;

    public static final int tip_content = 2131364145;

    public static final int title_layout = 2131364153;

    public static final int tv_album = 2131364211;

    public static final int tv_cancel = 2131364223;

    public static final int tv_edit = 2131364248;

    public static final int tv_name = 2131364289;

    public static final int tv_pdf = 2131364307;

    public static final int tv_quit = 2131364317;

    public static final int tv_select_all = 2131364328;

    public static final int tv_share = 2131364330;

    public static final int tv_text = 2131364333;

    public static final int tv_title = 2131364630;

    public static final int tv_word = 2131364639;

    public static final int txt_carm = 2131364654;

    public static final int txt_content = 2131364656;

    public static final int txt_des = 2131364659;

    public static final int txt_file_name = 2131364661;

    public static final int txt_finish = 2131364663;

    public static final int txt_go_wx = 2131364664;

    public static final int txt_left = 2131364669;

    public static final int txt_other_app = 2131364676;

    public static final int txt_price = 2131364678;

    public static final int txt_price_fuhao = 2131364679;

    public static final int txt_red_des = 2131364681;

    public static final int txt_red_point = 2131364682;

    public static final int txt_right = 2131364685;

    public static final int txt_scan_des = 2131364687;

    public static final int txt_start = 2131364693;

    public static final int txt_stay_app = 2131364694;

    public static final int txt_time = 2131364695;

    public static final int txt_timer_title = 2131364696;

    public static final int txt_title = 2131364697;

    public static final int txt_view = 2131364704;

    public static final int txt_wx = 2131364706;

    public static final int txt_wx_des = 2131364707;

    public static final int user_agreement = 2131364725;

    public static final int user_agreement_content = 2131364726;

    public static final int video_player = 2131364748;

    public static final int view_bottom_container = 2131364762;

    public static final int view_btn_bg = 2131364763;

    public static final int view_btn_scan = 2131364764;

    public static final int view_btn_wx = 2131364765;

    public static final int view_pager2 = 2131364777;

    public static final int view_top = 2131364783;

    public static final int waiting_progress = 2131364805;

    public static final int web_view = 2131364809;

    public static final int wx_pay = 2131364827;

    public static final int wx_pay_layout = 2131364829;

    public static final int wx_pay_layout_single = 2131364830;

    public static final int wx_pay_single = 2131364831;

    public static final int wx_pay_view = 2131364832;

    public static final int wx_pay_view_single = 2131364833;

    public static final int xpopup_close = 2131364836;

    public static final int xpopup_enter = 2131364841;

    public static final int xpopup_title = 2131364846;

    private id() {}
  }

  public static final class layout {
    public static final int activity_contact_service = 2131558460;

    public static final int activity_dicument_single_detail = 2131558470;

    public static final int activity_document_change = 2131558471;

    public static final int activity_document_detail = 2131558472;

    public static final int activity_document_out_file = 2131558474;

    public static final int activity_equity_code_center = 2131558482;

    public static final int activity_vip_center = 2131558542;

    public static final int activity_vip_center_first = 2131558543;

    public static final int empty_change_finish = 2131558576;

    public static final int empty_change_fromwx = 2131558577;

    public static final int empty_change_scan = 2131558578;

    public static final int empty_other_app = 2131558579;

    public static final int empty_view = 2131558580;

    public static final int fragment_change_finish = 2131558596;

    public static final int fragment_change_from_wx = 2131558597;

    public static final int fragment_change_other_app = 2131558598;

    public static final int fragment_change_scan = 2131558599;

    public static final int item_carousel_text_banner = 2131558930;

    public static final int item_document_single_layout = 2131558952;

    public static final int item_file_app = 2131558956;

    public static final int item_file_finish = 2131558957;

    public static final int item_vip_rotation_image = 2131558990;

    public static final int pop_explain_app = 2131559262;

    public static final int pop_new_remain = 2131559266;

    public static final int xpopup_cancle_bg = 2131559362;

    public static final int xpopup_finish_filechange = 2131559389;

    public static final int xpopup_go_wx = 2131559395;

    public static final int xpopup_high_price_guidance_bottom = 2131559399;

    public static final int xpopup_high_price_guidance_center = 2131559400;

    public static final int xpopup_mobile_login = 2131559410;

    public static final int xpopup_open_equity = 2131559414;

    public static final int xpopup_payment_agreement = 2131559415;

    public static final int xpopup_payment_agreement_desc = 2131559416;

    public static final int xpopup_vip_center_discount_retain = 2131559434;

    private layout() {}
  }

  public static final class mipmap {
    public static final int cancle_pop_bg = 2131689606;

    public static final int doc_ic_output_pdf = 2131689624;

    public static final int doc_ic_output_word = 2131689625;

    public static final int doc_ic_select_yindao = 2131689626;

    public static final int ic_ali_pay_black_circle = 2131689650;

    public static final int ic_ali_pay_white_circle = 2131689651;

    public static final int ic_automatic_renewal = 2131689657;

    public static final int ic_big_file = 2131689658;

    public static final int ic_black_left_close = 2131689662;

    public static final int ic_black_x_close = 2131689663;

    public static final int ic_change_carm = 2131689665;

    public static final int ic_change_check = 2131689666;

    public static final int ic_change_close = 2131689667;

    public static final int ic_change_scan = 2131689678;

    public static final int ic_change_uncheck = 2131689679;

    public static final int ic_change_wx = 2131689680;

    public static final int ic_doc_selected_file = 2131689771;

    public static final int ic_document_to_excel = 2131689772;

    public static final int ic_document_to_pdf = 2131689773;

    public static final int ic_document_to_ppt = 2131689774;

    public static final int ic_document_to_word = 2131689775;

    public static final int ic_down_black = 2131689776;

    public static final int ic_equity_get = 2131689788;

    public static final int ic_equity_use = 2131689789;

    public static final int ic_finish_share = 2131689793;

    public static final int ic_gowx_bg = 2131689794;

    public static final int ic_gray_agreement_checked = 2131689795;

    public static final int ic_gray_agreement_normal = 2131689796;

    public static final int ic_high_price_guidance_continue_pay = 2131689804;

    public static final int ic_high_price_guidance_continue_pay_stroke = 2131689805;

    public static final int ic_high_price_guidance_count_down_bg = 2131689806;

    public static final int ic_high_price_guidance_lifelong_pay = 2131689807;

    public static final int ic_logo_rightnow = 2131689839;

    public static final int ic_one_key_login_close = 2131689920;

    public static final int ic_pay_level_check = 2131689922;

    public static final int ic_pay_level_checked = 2131689923;

    public static final int ic_payment_agreement_bg = 2131689926;

    public static final int ic_payment_agreement_desc = 2131689927;

    public static final int ic_payment_agreement_desc_bg = 2131689928;

    public static final int ic_pop_app = 2131689936;

    public static final int ic_pop_carm = 2131689937;

    public static final int ic_renewal_node = 2131689940;

    public static final int ic_renewal_reminder = 2131689941;

    public static final int ic_white_agreement_checked = 2131690032;

    public static final int ic_white_agreement_normal = 2131690033;

    public static final int ic_wx_pay_black_circle = 2131690035;

    public static final int ic_wx_pay_white_circle = 2131690036;

    public static final int icon_close = 2131690037;

    public static final int icon_equity_bg = 2131690038;

    public static final int icon_equity_center_image = 2131690039;

    public static final int img_main_pop_close = 2131690048;

    public static final int start_pay_red = 2131690167;

    public static final int vip_bg_zhifu_weixuanzhong = 2131690174;

    public static final int vip_bg_zhifu_xuanzhong = 2131690175;

    public static final int vip_header_image_0 = 2131690176;

    public static final int vip_header_image_1 = 2131690177;

    public static final int vip_header_image_10 = 2131690178;

    public static final int vip_header_image_11 = 2131690179;

    public static final int vip_header_image_12 = 2131690180;

    public static final int vip_header_image_13 = 2131690181;

    public static final int vip_header_image_14 = 2131690182;

    public static final int vip_header_image_15 = 2131690183;

    public static final int vip_header_image_16 = 2131690184;

    public static final int vip_header_image_17 = 2131690185;

    public static final int vip_header_image_18 = 2131690186;

    public static final int vip_header_image_19 = 2131690187;

    public static final int vip_header_image_2 = 2131690188;

    public static final int vip_header_image_20 = 2131690189;

    public static final int vip_header_image_21 = 2131690190;

    public static final int vip_header_image_22 = 2131690191;

    public static final int vip_header_image_23 = 2131690192;

    public static final int vip_header_image_24 = 2131690193;

    public static final int vip_header_image_25 = 2131690194;

    public static final int vip_header_image_26 = 2131690195;

    public static final int vip_header_image_27 = 2131690196;

    public static final int vip_header_image_28 = 2131690197;

    public static final int vip_header_image_29 = 2131690198;

    public static final int vip_header_image_3 = 2131690199;

    public static final int vip_header_image_30 = 2131690200;

    public static final int vip_header_image_31 = 2131690201;

    public static final int vip_header_image_32 = 2131690202;

    public static final int vip_header_image_33 = 2131690203;

    public static final int vip_header_image_34 = 2131690204;

    public static final int vip_header_image_35 = 2131690205;

    public static final int vip_header_image_36 = 2131690206;

    public static final int vip_header_image_4 = 2131690207;

    public static final int vip_header_image_5 = 2131690208;

    public static final int vip_header_image_6 = 2131690209;

    public static final int vip_header_image_7 = 2131690210;

    public static final int vip_header_image_8 = 2131690211;

    public static final int vip_header_image_9 = 2131690212;

    public static final int vip_ic_white_bg = 2131690213;

    public static final int yindao_guanbi = 2131690216;

    private mipmap() {}
  }
}
