package org.acra.mail;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968932;
        public static final int fontProviderAuthority = 2130968934;
        public static final int fontProviderCerts = 2130968935;
        public static final int fontProviderFetchStrategy = 2130968936;
        public static final int fontProviderFetchTimeout = 2130968937;
        public static final int fontProviderPackage = 2130968938;
        public static final int fontProviderQuery = 2130968939;
        public static final int fontStyle = 2130968940;
        public static final int fontWeight = 2130968942;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131099913;
        public static final int notification_icon_bg_color = 2131099914;
        public static final int ripple_material_light = 2131099925;
        public static final int secondary_text_default_material_light = 2131099927;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165272;
        public static final int compat_button_inset_vertical_material = 2131165273;
        public static final int compat_button_padding_horizontal_material = 2131165274;
        public static final int compat_button_padding_vertical_material = 2131165275;
        public static final int compat_control_corner_material = 2131165276;
        public static final int notification_action_icon_size = 2131165533;
        public static final int notification_action_text_size = 2131165534;
        public static final int notification_big_circle_margin = 2131165535;
        public static final int notification_content_margin_start = 2131165536;
        public static final int notification_large_icon_height = 2131165537;
        public static final int notification_large_icon_width = 2131165538;
        public static final int notification_main_column_padding_top = 2131165539;
        public static final int notification_media_narrow_margin = 2131165540;
        public static final int notification_right_icon_size = 2131165541;
        public static final int notification_right_side_padding_top = 2131165542;
        public static final int notification_small_icon_background_padding = 2131165543;
        public static final int notification_small_icon_size_as_large = 2131165544;
        public static final int notification_subtext_size = 2131165545;
        public static final int notification_top_pad = 2131165546;
        public static final int notification_top_pad_large_text = 2131165547;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131230957;
        public static final int notification_bg = 2131230958;
        public static final int notification_bg_low = 2131230959;
        public static final int notification_bg_low_normal = 2131230960;
        public static final int notification_bg_low_pressed = 2131230961;
        public static final int notification_bg_normal = 2131230962;
        public static final int notification_bg_normal_pressed = 2131230963;
        public static final int notification_icon_background = 2131230964;
        public static final int notification_template_icon_bg = 2131230965;
        public static final int notification_template_icon_low_bg = 2131230966;
        public static final int notification_tile_bg = 2131230967;
        public static final int notify_panel_notification_icon_bg = 2131230968;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131361847;
        public static final int action_divider = 2131361849;
        public static final int action_image = 2131361853;
        public static final int action_text = 2131361862;
        public static final int actions = 2131361863;
        public static final int async = 2131361875;
        public static final int blocking = 2131361886;
        public static final int chronometer = 2131361931;
        public static final int forever = 2131362012;
        public static final int icon = 2131362036;
        public static final int icon_group = 2131362037;
        public static final int info = 2131362055;
        public static final int italic = 2131362058;
        public static final int line1 = 2131362080;
        public static final int line3 = 2131362081;
        public static final int normal = 2131362155;
        public static final int notification_background = 2131362156;
        public static final int notification_main_column = 2131362157;
        public static final int notification_main_column_container = 2131362158;
        public static final int right_icon = 2131362194;
        public static final int right_side = 2131362195;
        public static final int tag_transition_group = 2131362299;
        public static final int text = 2131362309;
        public static final int text2 = 2131362310;
        public static final int time = 2131362355;
        public static final int title = 2131362356;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131427348;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131558574;
        public static final int notification_action_tombstone = 2131558575;
        public static final int notification_template_custom_big = 2131558576;
        public static final int notification_template_icon_group = 2131558577;
        public static final int notification_template_part_chronometer = 2131558578;
        public static final int notification_template_part_time = 2131558579;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131886337;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131952008;
        public static final int TextAppearance_Compat_Notification_Info = 2131952009;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952010;
        public static final int TextAppearance_Compat_Notification_Time = 2131952011;
        public static final int TextAppearance_Compat_Notification_Title = 2131952012;
        public static final int Widget_Compat_NotificationActionContainer = 2131952244;
        public static final int Widget_Compat_NotificationActionText = 2131952245;
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130968941, R.attr.fontWeight, 2130969424};

        private styleable() {
        }
    }
}
