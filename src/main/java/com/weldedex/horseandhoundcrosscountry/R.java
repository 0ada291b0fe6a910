package com.weldedex.horseandhoundcrosscountry;

@SuppressWarnings("all")
public final class R
{
	public final static class xml
	{
		public final static int preferences = 0x7f040000;
	}

	public final static class style
	{
		public final static int Theme_Titanium = 0x7f0a0000;
	}

	public final static class string
	{
		public final static int app_name = 0x7f070078;
		public final static int app_picker_name = 0x7f070001;
		public final static int bookmark_picker_name = 0x7f070002;
		public final static int button_add_calendar = 0x7f070003;
		public final static int button_add_contact = 0x7f070004;
		public final static int button_back = 0x7f070005;
		public final static int button_book_search = 0x7f070006;
		public final static int button_cancel = 0x7f070007;
		public final static int button_clipboard_empty = 0x7f070008;
		public final static int button_custom_product_search = 0x7f070009;
		public final static int button_dial = 0x7f07000a;
		public final static int button_done = 0x7f07000b;
		public final static int button_email = 0x7f07000c;
		public final static int button_get_directions = 0x7f07000d;
		public final static int button_google_shopper = 0x7f07000e;
		public final static int button_mms = 0x7f07000f;
		public final static int button_ok = 0x7f070010;
		public final static int button_open_browser = 0x7f070011;
		public final static int button_product_search = 0x7f070012;
		public final static int button_search_book_contents = 0x7f070013;
		public final static int button_share_app = 0x7f070014;
		public final static int button_share_bookmark = 0x7f070015;
		public final static int button_share_by_email = 0x7f070016;
		public final static int button_share_by_sms = 0x7f070017;
		public final static int button_share_clipboard = 0x7f070018;
		public final static int button_share_contact = 0x7f070019;
		public final static int button_show_map = 0x7f07001a;
		public final static int button_sms = 0x7f07001b;
		public final static int button_web_search = 0x7f07001c;
		public final static int button_wifi = 0x7f07001d;
		public final static int contents_contact = 0x7f07001e;
		public final static int contents_email = 0x7f07001f;
		public final static int contents_location = 0x7f070020;
		public final static int contents_phone = 0x7f070021;
		public final static int contents_sms = 0x7f070022;
		public final static int contents_text = 0x7f070023;
		public final static int history_clear_one_history_text = 0x7f070025;
		public final static int history_clear_text = 0x7f070024;
		public final static int history_email_title = 0x7f070026;
		public final static int history_empty = 0x7f070027;
		public final static int history_empty_detail = 0x7f070028;
		public final static int history_send = 0x7f070029;
		public final static int history_title = 0x7f07002a;
		public final static int menu_about = 0x7f07002b;
		public final static int menu_encode_mecard = 0x7f07002c;
		public final static int menu_encode_vcard = 0x7f07002d;
		public final static int menu_help = 0x7f07002e;
		public final static int menu_history = 0x7f07002f;
		public final static int menu_settings = 0x7f070030;
		public final static int menu_share = 0x7f070031;
		public final static int msg_about = 0x7f070032;
		public final static int msg_bulk_mode_scanned = 0x7f070033;
		public final static int msg_camera_framework_bug = 0x7f070034;
		public final static int msg_default_format = 0x7f070035;
		public final static int msg_default_meta = 0x7f070036;
		public final static int msg_default_mms_subject = 0x7f070037;
		public final static int msg_default_status = 0x7f070038;
		public final static int msg_default_time = 0x7f070039;
		public final static int msg_default_type = 0x7f07003a;
		public final static int msg_encode_contents_failed = 0x7f07003b;
		public final static int msg_google_books = 0x7f07003c;
		public final static int msg_google_product = 0x7f07003d;
		public final static int msg_google_shopper_missing = 0x7f07003e;
		public final static int msg_install_google_shopper = 0x7f07003f;
		public final static int msg_intent_failed = 0x7f070040;
		public final static int msg_redirect = 0x7f070041;
		public final static int msg_sbc_book_not_searchable = 0x7f070042;
		public final static int msg_sbc_failed = 0x7f070043;
		public final static int msg_sbc_no_page_returned = 0x7f070044;
		public final static int msg_sbc_page = 0x7f070045;
		public final static int msg_sbc_searching_book = 0x7f070046;
		public final static int msg_sbc_snippet_unavailable = 0x7f070047;
		public final static int msg_sbc_unknown_page = 0x7f070048;
		public final static int msg_share_explanation = 0x7f070049;
		public final static int msg_share_subject_line = 0x7f07004a;
		public final static int msg_share_text = 0x7f07004b;
		public final static int msg_sure = 0x7f07004c;
		public final static int msg_unmount_usb = 0x7f07004d;
		public final static int preferences_actions_title = 0x7f07004e;
		public final static int preferences_bulk_mode_summary = 0x7f07004f;
		public final static int preferences_bulk_mode_title = 0x7f070050;
		public final static int preferences_copy_to_clipboard_title = 0x7f070051;
		public final static int preferences_custom_product_search_summary = 0x7f070052;
		public final static int preferences_custom_product_search_title = 0x7f070053;
		public final static int preferences_decode_1D_title = 0x7f070054;
		public final static int preferences_decode_Data_Matrix_title = 0x7f070055;
		public final static int preferences_decode_QR_title = 0x7f070056;
		public final static int preferences_front_light_summary = 0x7f070057;
		public final static int preferences_front_light_title = 0x7f070058;
		public final static int preferences_general_title = 0x7f070059;
		public final static int preferences_name = 0x7f07005a;
		public final static int preferences_play_beep_title = 0x7f07005b;
		public final static int preferences_remember_duplicates_summary = 0x7f07005c;
		public final static int preferences_remember_duplicates_title = 0x7f07005d;
		public final static int preferences_result_title = 0x7f070060;
		public final static int preferences_reverse_image_summary = 0x7f07005e;
		public final static int preferences_reverse_image_title = 0x7f07005f;
		public final static int preferences_scanning_title = 0x7f070061;
		public final static int preferences_search_country = 0x7f070062;
		public final static int preferences_supplemental_summary = 0x7f070063;
		public final static int preferences_supplemental_title = 0x7f070064;
		public final static int preferences_vibrate_title = 0x7f070065;
		public final static int result_address_book = 0x7f070066;
		public final static int result_calendar = 0x7f070067;
		public final static int result_email_address = 0x7f070068;
		public final static int result_geo = 0x7f070069;
		public final static int result_isbn = 0x7f07006a;
		public final static int result_product = 0x7f07006b;
		public final static int result_sms = 0x7f07006c;
		public final static int result_tel = 0x7f07006d;
		public final static int result_text = 0x7f07006e;
		public final static int result_uri = 0x7f07006f;
		public final static int result_wifi = 0x7f070070;
		public final static int sbc_name = 0x7f070071;
		public final static int share_name = 0x7f070072;
		public final static int title_about = 0x7f070073;
		public final static int wifi_changing_network = 0x7f070074;
		public final static int wifi_ssid_label = 0x7f070075;
		public final static int wifi_type_label = 0x7f070076;
		public final static int zxing_app_name = 0x7f070000;
		public final static int zxing_url = 0x7f070077;
	}

	public final static class raw
	{
		public final static int beep = 0x7f050000;
	}

	public final static class layout
	{
		public final static int bookmark_picker_list_item = 0x7f030000;
		public final static int capture = 0x7f030001;
		public final static int encode = 0x7f030002;
		public final static int help = 0x7f030003;
		public final static int history_list_item = 0x7f030004;
		public final static int search_book_contents = 0x7f030005;
		public final static int search_book_contents_header = 0x7f030006;
		public final static int search_book_contents_list_item = 0x7f030007;
		public final static int share = 0x7f030008;
		public final static int titanium_tabgroup = 0x7f030009;
		public final static int titanium_ui_list_header_or_footer = 0x7f03000a;
		public final static int titanium_ui_list_item = 0x7f03000b;
	}

	public final static class id
	{
		public final static int auto_focus = 0x7f090000;
		public final static int back_button = 0x7f090020;
		public final static int barcode_image_view = 0x7f09000f;
		public final static int bookmark_title = 0x7f09000a;
		public final static int bookmark_url = 0x7f09000b;
		public final static int contents_supplement_text_view = 0x7f090019;
		public final static int contents_text_view = 0x7f090018;
		public final static int decode = 0x7f090001;
		public final static int decode_failed = 0x7f090002;
		public final static int decode_succeeded = 0x7f090003;
		public final static int done_button = 0x7f090021;
		public final static int encode_view = 0x7f09001d;
		public final static int format_text_view = 0x7f090011;
		public final static int format_text_view_label = 0x7f090010;
		public final static int help_contents = 0x7f09001f;
		public final static int history_detail = 0x7f090023;
		public final static int history_title = 0x7f090022;
		public final static int image_view = 0x7f09001e;
		public final static int launch_product_query = 0x7f090004;
		public final static int meta_text_view = 0x7f090017;
		public final static int meta_text_view_label = 0x7f090016;
		public final static int page_number_view = 0x7f090027;
		public final static int preview_view = 0x7f09000c;
		public final static int query_button = 0x7f090025;
		public final static int query_text_view = 0x7f090024;
		public final static int quit = 0x7f090005;
		public final static int restart_preview = 0x7f090006;
		public final static int result_button_view = 0x7f09001a;
		public final static int result_list_view = 0x7f090026;
		public final static int result_view = 0x7f09000e;
		public final static int return_scan_result = 0x7f090007;
		public final static int search_book_contents_failed = 0x7f090008;
		public final static int search_book_contents_succeeded = 0x7f090009;
		public final static int share_app_button = 0x7f090029;
		public final static int share_bookmark_button = 0x7f09002a;
		public final static int share_clipboard_button = 0x7f09002c;
		public final static int share_contact_button = 0x7f09002b;
		public final static int share_text_view = 0x7f09002d;
		public final static int shopper_button = 0x7f09001b;
		public final static int snippet_view = 0x7f090028;
		public final static int status_view = 0x7f09001c;
		public final static int time_text_view = 0x7f090015;
		public final static int time_text_view_label = 0x7f090014;
		public final static int titanium_ui_list_header_or_footer_title = 0x7f09002e;
		public final static int titanium_ui_list_item_accessoryType = 0x7f090030;
		public final static int titanium_ui_list_item_content = 0x7f09002f;
		public final static int type_text_view = 0x7f090013;
		public final static int type_text_view_label = 0x7f090012;
		public final static int viewfinder_view = 0x7f09000d;
	}

	public final static class drawable
	{
		public final static int appicon = 0x7f020000;
		public final static int background = 0x7f020001;
		public final static int btn_check_buttonless_on_64 = 0x7f020002;
		public final static int btn_more_64 = 0x7f020003;
		public final static int disclosure_64 = 0x7f020004;
		public final static int launcher_icon = 0x7f020005;
		public final static int share_via_barcode = 0x7f020006;
		public final static int shopper_icon = 0x7f020007;
	}

	public final static class color
	{
		public final static int contents_text = 0x7f080000;
		public final static int encode_view = 0x7f080001;
		public final static int help_button_view = 0x7f080002;
		public final static int help_view = 0x7f080003;
		public final static int possible_result_points = 0x7f080004;
		public final static int result_image_border = 0x7f080005;
		public final static int result_minor_text = 0x7f080006;
		public final static int result_points = 0x7f080007;
		public final static int result_text = 0x7f080008;
		public final static int result_view = 0x7f080009;
		public final static int sbc_header_text = 0x7f08000a;
		public final static int sbc_header_view = 0x7f08000b;
		public final static int sbc_layout_view = 0x7f08000d;
		public final static int sbc_list_item = 0x7f08000c;
		public final static int sbc_page_number_text = 0x7f08000e;
		public final static int sbc_snippet_text = 0x7f08000f;
		public final static int share_text = 0x7f080010;
		public final static int status_text = 0x7f080011;
		public final static int transparent = 0x7f080012;
		public final static int viewfinder_frame = 0x7f080013;
		public final static int viewfinder_laser = 0x7f080014;
		public final static int viewfinder_mask = 0x7f080015;
	}

	public final static class attr
	{
	}

	public final static class array
	{
		public final static int country_codes = 0x7f060000;
	}
}
