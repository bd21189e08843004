package com.calvalio.kuangkuang.imsdk;

public final class R {
	public static final class attr {
		public static final int font=2130772325;
		public static final int fontProviderAuthority=2130772318;
		public static final int fontProviderCerts=2130772321;
		public static final int fontProviderFetchStrategy=2130772322;
		public static final int fontProviderFetchTimeout=2130772323;
		public static final int fontProviderPackage=2130772319;
		public static final int fontProviderQuery=2130772320;
		public static final int fontStyle=2130772324;
		public static final int fontWeight=2130772326;
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=2131558400;
	}
	public static final class color {
		public static final int notification_action_color_filter=2131623936;
		public static final int notification_icon_bg_color=2131624031;
		public static final int notification_material_background_media_default_color=2131624032;
		public static final int primary_text_default_material_dark=2131624051;
		public static final int ripple_material_light=2131624056;
		public static final int secondary_text_default_material_dark=2131624058;
		public static final int secondary_text_default_material_light=2131624059;
	}
	public static final class dimen {
		public static final int compat_button_inset_horizontal_material=2131231541;
		public static final int compat_button_inset_vertical_material=2131231542;
		public static final int compat_button_padding_horizontal_material=2131231543;
		public static final int compat_button_padding_vertical_material=2131231544;
		public static final int compat_control_corner_material=2131231545;
		public static final int notification_action_icon_size=2131231592;
		public static final int notification_action_text_size=2131231593;
		public static final int notification_big_circle_margin=2131231594;
		public static final int notification_content_margin_start=2131231466;
		public static final int notification_large_icon_height=2131231595;
		public static final int notification_large_icon_width=2131231596;
		public static final int notification_main_column_padding_top=2131231467;
		public static final int notification_media_narrow_margin=2131231468;
		public static final int notification_right_icon_size=2131231597;
		public static final int notification_right_side_padding_top=2131231464;
		public static final int notification_small_icon_background_padding=2131231598;
		public static final int notification_small_icon_size_as_large=2131231599;
		public static final int notification_subtext_size=2131231600;
		public static final int notification_top_pad=2131231601;
		public static final int notification_top_pad_large_text=2131231602;
	}
	public static final class drawable {
		public static final int notification_action_background=2130837885;
		public static final int notification_bg=2130837886;
		public static final int notification_bg_low=2130837887;
		public static final int notification_bg_low_normal=2130837888;
		public static final int notification_bg_low_pressed=2130837889;
		public static final int notification_bg_normal=2130837890;
		public static final int notification_bg_normal_pressed=2130837891;
		public static final int notification_icon_background=2130837892;
		public static final int notification_template_icon_bg=2130838005;
		public static final int notification_template_icon_low_bg=2130838006;
		public static final int notification_tile_bg=2130837893;
		public static final int notify_panel_notification_icon_bg=2130837894;
	}
	public static final class id {
		public static final int action0=2131690251;
		public static final int action_container=2131690248;
		public static final int action_divider=2131690255;
		public static final int action_image=2131690249;
		public static final int action_text=2131690250;
		public static final int actions=2131690264;
		public static final int async=2131689576;
		public static final int blocking=2131689577;
		public static final int cancel_action=2131690252;
		public static final int chronometer=2131690260;
		public static final int end_padder=2131690266;
		public static final int forever=2131689578;
		public static final int icon=2131689624;
		public static final int icon_group=2131690265;
		public static final int info=2131690261;
		public static final int italic=2131689579;
		public static final int line1=2131689480;
		public static final int line3=2131689481;
		public static final int media_actions=2131690254;
		public static final int normal=2131689512;
		public static final int notification_background=2131690263;
		public static final int notification_main_column=2131690257;
		public static final int notification_main_column_container=2131690256;
		public static final int right_icon=2131690262;
		public static final int right_side=2131690258;
		public static final int status_bar_latest_event_content=2131690253;
		public static final int text=2131689499;
		public static final int text2=2131689500;
		public static final int time=2131690259;
		public static final int title=2131689503;
	}
	public static final class integer {
		public static final int cancel_button_image_alpha=2131427336;
		public static final int status_bar_notification_info_maxnum=2131427340;
	}
	public static final class layout {
		public static final int notification_action=2130968742;
		public static final int notification_action_tombstone=2130968743;
		public static final int notification_media_action=2130968744;
		public static final int notification_media_cancel_action=2130968745;
		public static final int notification_template_big_media=2130968746;
		public static final int notification_template_big_media_custom=2130968747;
		public static final int notification_template_big_media_narrow=2130968748;
		public static final int notification_template_big_media_narrow_custom=2130968749;
		public static final int notification_template_custom_big=2130968750;
		public static final int notification_template_icon_group=2130968751;
		public static final int notification_template_lines_media=2130968752;
		public static final int notification_template_media=2130968753;
		public static final int notification_template_media_custom=2130968754;
		public static final int notification_template_part_chronometer=2130968755;
		public static final int notification_template_part_time=2130968756;
	}
	public static final class string {
		public static final int app_name=2131296431;
		public static final int status_bar_notification_info_overflow=2131296274;
	}
	public static final class style {
		public static final int TextAppearance_Compat_Notification=2131492999;
		public static final int TextAppearance_Compat_Notification_Info=2131493000;
		public static final int TextAppearance_Compat_Notification_Info_Media=2131493001;
		public static final int TextAppearance_Compat_Notification_Line2=2131493146;
		public static final int TextAppearance_Compat_Notification_Line2_Media=2131493147;
		public static final int TextAppearance_Compat_Notification_Media=2131493002;
		public static final int TextAppearance_Compat_Notification_Time=2131493003;
		public static final int TextAppearance_Compat_Notification_Time_Media=2131493004;
		public static final int TextAppearance_Compat_Notification_Title=2131493005;
		public static final int TextAppearance_Compat_Notification_Title_Media=2131493006;
		public static final int Widget_Compat_NotificationActionContainer=2131493007;
		public static final int Widget_Compat_NotificationActionText=2131493008;
	}
	public static final class styleable {
		public static final int[] FontFamily={2130772318,2130772319,2130772320,2130772321,2130772322,2130772323};
		public static final int FontFamily_fontProviderAuthority=0;
		public static final int FontFamily_fontProviderCerts=3;
		public static final int FontFamily_fontProviderFetchStrategy=4;
		public static final int FontFamily_fontProviderFetchTimeout=5;
		public static final int FontFamily_fontProviderPackage=1;
		public static final int FontFamily_fontProviderQuery=2;
		public static final int[] FontFamilyFont={16844082, 16844083, 16844095,2130772324, 2130772325, 2130772326};
		public static final int FontFamilyFont_font=4;
		public static final int FontFamilyFont_fontStyle=3;
		public static final int FontFamilyFont_fontWeight=5;
	}
}
