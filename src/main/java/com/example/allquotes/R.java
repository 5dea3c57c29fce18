package com.example.allquotes;

public final class R {
    public static final class anim {
        public static final int left_to_right=0x7f040000;
        public static final int right_to_left=0x7f040001;
        public static final int top_to_bottom=0x7f040002;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int buttonSize=0x7f010006;
        public static final int circleCrop=0x7f010005;
        public static final int colorScheme=0x7f010007;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int scopeUris=0x7f010008;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f080010;
        public static final int common_google_signin_btn_text_dark_default=0x7f080000;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f080001;
        public static final int common_google_signin_btn_text_dark_focused=0x7f080002;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f080003;
        public static final int common_google_signin_btn_text_light=0x7f080011;
        public static final int common_google_signin_btn_text_light_default=0x7f080004;
        public static final int common_google_signin_btn_text_light_disabled=0x7f080005;
        public static final int common_google_signin_btn_text_light_focused=0x7f080006;
        public static final int common_google_signin_btn_text_light_pressed=0x7f080007;
        public static final int common_plus_signin_btn_text_dark=0x7f080012;
        public static final int common_plus_signin_btn_text_dark_default=0x7f080008;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f080009;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f08000a;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f08000b;
        public static final int common_plus_signin_btn_text_light=0x7f080013;
        public static final int common_plus_signin_btn_text_light_default=0x7f08000c;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f08000d;
        public static final int common_plus_signin_btn_text_light_focused=0x7f08000e;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f08000f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
    }
    public static final class drawable {
        public static final int arrow_l=0x7f020000;
        public static final int arrow_left=0x7f020001;
        public static final int arrow_r=0x7f020002;
        public static final int back=0x7f020003;
        public static final int bstar=0x7f020004;
        public static final int bstar_a=0x7f020005;
        public static final int button_copy=0x7f020006;
        public static final int button_send=0x7f020007;
        public static final int common_full_open_on_phone=0x7f020008;
        public static final int common_google_signin_btn_icon_dark=0x7f020009;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f02000a;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f02000b;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f02000d;
        public static final int common_google_signin_btn_icon_light=0x7f02000e;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f02000f;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020010;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020011;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f020012;
        public static final int common_google_signin_btn_text_dark=0x7f020013;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020014;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020015;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020016;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020017;
        public static final int common_google_signin_btn_text_light=0x7f020018;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020019;
        public static final int common_google_signin_btn_text_light_focused=0x7f02001a;
        public static final int common_google_signin_btn_text_light_normal=0x7f02001b;
        public static final int common_google_signin_btn_text_light_pressed=0x7f02001c;
        public static final int common_ic_googleplayservices=0x7f02001d;
        public static final int common_plus_signin_btn_icon_dark=0x7f02001e;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f02001f;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f020020;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f020021;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f020022;
        public static final int common_plus_signin_btn_icon_light=0x7f020023;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f020024;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f020025;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f020026;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f020027;
        public static final int common_plus_signin_btn_text_dark=0x7f020028;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f020029;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f02002a;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f02002b;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f02002c;
        public static final int common_plus_signin_btn_text_light=0x7f02002d;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f02002e;
        public static final int common_plus_signin_btn_text_light_focused=0x7f02002f;
        public static final int common_plus_signin_btn_text_light_normal=0x7f020030;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f020031;
        public static final int ic_launcher=0x7f020032;
        public static final int list=0x7f020033;
        public static final int list_a=0x7f020034;
        public static final int settings=0x7f020035;
        public static final int star=0x7f020036;
        public static final int star_a=0x7f020037;
    }
    public static final class id {
        public static final int action_settings=0x7f0c0023;
        public static final int adContainer=0x7f0c0019;
        public static final int adjust_height=0x7f0c0000;
        public static final int adjust_width=0x7f0c0001;
        public static final int arrow_left=0x7f0c0010;
        public static final int arrow_right=0x7f0c0012;
        public static final int auto=0x7f0c0006;
        public static final int btns=0x7f0c0015;
        public static final int button1=0x7f0c001e;
        public static final int button_copy=0x7f0c0016;
        public static final int button_send=0x7f0c0018;
        public static final int category=0x7f0c0011;
        public static final int category_t=0x7f0c0014;
        public static final int check=0x7f0c0022;
        public static final int check_all=0x7f0c001d;
        public static final int dark=0x7f0c0007;
        public static final int f_button=0x7f0c000b;
        public static final int favorite_button=0x7f0c0017;
        public static final int icon_only=0x7f0c0003;
        public static final int label=0x7f0c001c;
        public static final int light=0x7f0c0008;
        public static final int linearLayout2=0x7f0c001f;
        public static final int listView1=0x7f0c0020;
        public static final int list_button=0x7f0c000a;
        public static final int middle=0x7f0c0013;
        public static final int none=0x7f0c0002;
        public static final int parent=0x7f0c0009;
        public static final int quote=0x7f0c000e;
        public static final int quote_l=0x7f0c000d;
        public static final int scroll=0x7f0c000c;
        public static final int standard=0x7f0c0004;
        public static final int top=0x7f0c0021;
        public static final int top_content=0x7f0c001b;
        public static final int txtHeader=0x7f0c001a;
        public static final int who=0x7f0c000f;
        public static final int wide=0x7f0c0005;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int header=0x7f030001;
        public static final int list=0x7f030002;
        public static final int list_item=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int accept=0x7f060000;
        public static final int action_settings=0x7f060025;
        public static final int app_name=0x7f060026;
        public static final int chhose_all=0x7f060027;
        public static final int common_google_play_services_api_unavailable_text=0x7f060001;
        public static final int common_google_play_services_enable_button=0x7f060002;
        public static final int common_google_play_services_enable_text=0x7f060003;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060005;
        public static final int common_google_play_services_install_text_phone=0x7f060006;
        public static final int common_google_play_services_install_text_tablet=0x7f060007;
        public static final int common_google_play_services_install_title=0x7f060008;
        public static final int common_google_play_services_invalid_account_text=0x7f060009;
        public static final int common_google_play_services_invalid_account_title=0x7f06000a;
        public static final int common_google_play_services_network_error_text=0x7f06000b;
        public static final int common_google_play_services_network_error_title=0x7f06000c;
        public static final int common_google_play_services_notification_ticker=0x7f06000d;
        public static final int common_google_play_services_resolution_required_text=0x7f06000e;
        public static final int common_google_play_services_resolution_required_title=0x7f06000f;
        public static final int common_google_play_services_restricted_profile_text=0x7f060010;
        public static final int common_google_play_services_restricted_profile_title=0x7f060011;
        public static final int common_google_play_services_sign_in_failed_text=0x7f060012;
        public static final int common_google_play_services_sign_in_failed_title=0x7f060013;
        public static final int common_google_play_services_unknown_issue=0x7f060014;
        public static final int common_google_play_services_unsupported_text=0x7f060015;
        public static final int common_google_play_services_unsupported_title=0x7f060016;
        public static final int common_google_play_services_update_button=0x7f060017;
        public static final int common_google_play_services_update_text=0x7f060018;
        public static final int common_google_play_services_update_title=0x7f060019;
        public static final int common_google_play_services_updating_text=0x7f06001a;
        public static final int common_google_play_services_updating_title=0x7f06001b;
        public static final int common_google_play_services_wear_update_text=0x7f06001c;
        public static final int common_open_on_phone=0x7f06001d;
        public static final int common_signin_button_text=0x7f06001e;
        public static final int common_signin_button_text_long=0x7f06001f;
        public static final int copied=0x7f060028;
        public static final int create_calendar_message=0x7f060020;
        public static final int create_calendar_title=0x7f060021;
        public static final int decline=0x7f060022;
        public static final int hello_world=0x7f060029;
        public static final int inet_connection=0x7f06002a;
        public static final int loading=0x7f06002b;
        public static final int navigation_dialog_cancel=0x7f06002c;
        public static final int navigation_dialog_ok=0x7f06002d;
        public static final int navigation_dialog_title=0x7f06002e;
        public static final int no_favorites=0x7f06002f;
        public static final int ok=0x7f060030;
        public static final int store_picture_message=0x7f060023;
        public static final int store_picture_title=0x7f060024;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int DialogTheme=0x7f070002;
        public static final int Theme_IAPTheme=0x7f070003;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] LoadingImageView={2130771971, 2130771972, 2130771973};
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int[] SignInButton={2130771974, 2130771975, 2130771976};
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
    }
    public static final class xml {
        public static final int f1=0x7f050000;
        public static final int f2=0x7f050001;
        public static final int f3=0x7f050002;
        public static final int f4=0x7f050003;
        public static final int f5=0x7f050004;
        public static final int f6=0x7f050005;
        public static final int f7=0x7f050006;
        public static final int f8=0x7f050007;
    }
}
