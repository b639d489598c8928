package com.zf.activity;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int bg = 2130968584;
        public static final int bg_gray = 2130968581;
        public static final int black = 2130968579;
        public static final int black2 = 2130968600;
        public static final int blue = 2130968597;
        public static final int buttom_buttom = 2130968604;
        public static final int buttom_centre = 2130968603;
        public static final int buttom_top = 2130968602;
        public static final int click_color = 2130968601;
        public static final int coffee = 2130968599;
        public static final int gray = 2130968591;
        public static final int light_blue = 2130968592;
        public static final int light_gray = 2130968593;
        public static final int light_orange = 2130968598;
        public static final int lightblue = 2130968585;
        public static final int lightorange = 2130968586;
        public static final int nomalGray = 2130968596;
        public static final int orange = 2130968582;
        public static final int orange_red = 2130968594;
        public static final int red = 2130968587;
        public static final int transparent = 2130968583;
        public static final int transparentdarkgray = 2130968588;
        public static final int transparentgray = 2130968589;
        public static final int txt_blue = 2130968576;
        public static final int txt_gray = 2130968577;
        public static final int txt_orange = 2130968580;
        public static final int white = 2130968578;
        public static final int whiteGray = 2130968595;
        public static final int yellow = 2130968590;
    }

    public static final class dimen {
        public static final int pad_textsize_description = 2131034115;
        public static final int pad_textsize_title = 2131034114;
        public static final int phone_textsize_description = 2131034113;
        public static final int phone_textsize_title = 2131034112;
    }

    public static final class drawable {
        public static final int ad1 = 2130837504;
        public static final int banner_bg = 2130837505;
        public static final int bg_checkbox_icon_menu_0 = 2130837506;
        public static final int bg_checkbox_icon_menu_1 = 2130837507;
        public static final int bg_checkbox_icon_menu_2 = 2130837508;
        public static final int bottom1 = 2130837509;
        public static final int flash1 = 2130837510;
        public static final int header_arrow = 2130837511;
        public static final int header_bg = 2130837512;
        public static final int home_description_bottom = 2130837513;
        public static final int home_description_c_blue = 2130837514;
        public static final int home_description_c_red = 2130837515;
        public static final int home_description_c_yellow = 2130837516;
        public static final int home_description_ico_arrow = 2130837517;
        public static final int home_description_top = 2130837518;
        public static final int home_phone_bg = 2130837519;
        public static final int home_phone_ico = 2130837520;
        public static final int home_span_cyfl = 2130837521;
        public static final int home_span_fcjf = 2130837522;
        public static final int home_span_gcjz = 2130837523;
        public static final int home_span_htjf = 2130837524;
        public static final int home_span_tzrz = 2130837525;
        public static final int home_span_zqzw = 2130837526;
        public static final int ic_action_search = 2130837527;
        public static final int ic_launcher = 2130837528;
        public static final int icon_marka = 2130837529;
        public static final int info_bubble = 2130837530;
        public static final int lawyerface = 2130837531;
        public static final int menu_icon_0_normal = 2130837532;
        public static final int menu_icon_0_pressed = 2130837533;
        public static final int menu_icon_1_normal = 2130837534;
        public static final int menu_icon_1_pressed = 2130837535;
        public static final int menu_icon_2_normal = 2130837536;
        public static final int menu_icon_2_pressed = 2130837537;
        public static final int off = 2130837538;
        public static final int on = 2130837539;
        public static final int pop = 2130837540;
        public static final int pop1 = 2130837541;
        public static final int pop2 = 2130837542;
        public static final int start = 2130837543;
        public static final int tab_textcolor = 2130837544;
    }

    public static final class id {
        public static final int bmapsView = 2131099653;
        public static final int gridview = 2131099650;
        public static final int header = 2131099648;
        public static final int home_banner_img = 2131099649;
        public static final int home_cyfl = 2131099668;
        public static final int home_dxal = 2131099658;
        public static final int home_fcjf = 2131099663;
        public static final int home_gcjz = 2131099665;
        public static final int home_htjf = 2131099666;
        public static final int home_lsfc = 2131099661;
        public static final int home_lsfc_tv = 2131099662;
        public static final int home_lsjj = 2131099656;
        public static final int home_lxfs = 2131099660;
        public static final int home_phone = 2131099654;
        public static final int home_phone_number = 2131099655;
        public static final int home_tzrz = 2131099664;
        public static final int home_zqzw = 2131099667;
        public static final int home_zxzx = 2131099659;
        public static final int layout_btn = 2131099657;
        public static final int main_tab_addExam = 2131099670;
        public static final int main_tab_group = 2131099669;
        public static final int main_tab_message = 2131099672;
        public static final int main_tab_myExam = 2131099671;
        public static final int page_header = 2131099652;
        public static final int pop_content = 2131099675;
        public static final int pop_title = 2131099674;
        public static final int popdown = 2131099676;
        public static final int popinfo = 2131099673;
        public static final int progress = 2131099682;
        public static final int top_back = 2131099677;
        public static final int top_close = 2131099679;
        public static final int top_title = 2131099678;
        public static final int topic_banner_img_layout = 2131099681;
        public static final int topic_banner_viewpager = 2131099680;
        public static final int webview = 2131099651;
    }

    public static final class layout {
        public static final int activity_baidumap = 2130903040;
        public static final int activity_home = 2130903041;
        public static final int activity_main = 2130903042;
        public static final int activity_phone = 2130903043;
        public static final int activity_start = 2130903044;
        public static final int activity_webview = 2130903045;
        public static final int custom_text_view = 2130903046;
        public static final int header = 2130903047;
        public static final int home_header = 2130903048;
        public static final int progress = 2130903049;
    }

    public static final class string {
        public static final int app_auth_code_error = 2131165191;
        public static final int app_name = 2131165193;
        public static final int app_run_code_error = 2131165190;
        public static final int hello = 2131165192;
        public static final int http_exception_error = 2131165188;
        public static final int http_status_code_error = 2131165187;
        public static final int io_exception_error = 2131165186;
        public static final int map_address = 2131165195;
        public static final int map_title = 2131165194;
        public static final int network_not_connected = 2131165184;
        public static final int socket_exception_error = 2131165189;
        public static final int xml_parser_failed = 2131165185;
    }

    public static final class style {
        public static final int MMTabButton = 2131230721;
        public static final int MyTheme_NoTitleBar_CustomBackground = 2131230720;
    }
}
