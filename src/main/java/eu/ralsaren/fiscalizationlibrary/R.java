package eu.ralsaren.fiscalizationlibrary;

public final class R {
    private R() {
    }

    public static final class attr {

        public static final int buttonSize = 2130968722;
        public static final int circleCrop = 2130968782;
        public static final int colorScheme  = 2130968856;
        public static final int imageAspectRatio = 2130969145;
        public static final int imageAspectRatioAdjust = 2130969146;
        public static final int scopeUris  = 2130969517;
        private attr() {
        }
    }

    public static final class color {

        public static final int common_google_signin_btn_text_dark = 2131099705;
        public static final int common_google_signin_btn_text_dark_default = 2131099706;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099707;
        public static final int common_google_signin_btn_text_dark_focused = 2131099708;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099709;
        public static final int common_google_signin_btn_text_light = 2131099710;
        public static final int common_google_signin_btn_text_light_default = 2131099711;
        public static final int common_google_signin_btn_text_light_disabled = 2131099712;
        public static final int common_google_signin_btn_text_light_focused = 2131099713;
        public static final int common_google_signin_btn_text_light_pressed = 2131099714;
        public static final int common_google_signin_btn_tint = 2131099715;
        private color() {
        }
    }

    public static final class drawable {

        public static final int common_full_open_on_phone = 2131230869;
        public static final int common_google_signin_btn_icon_dark = 2131230870;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230871;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230872;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230873;
        public static final int common_google_signin_btn_icon_disabled = 2131230874;
        public static final int common_google_signin_btn_icon_light = 2131230875;
        public static final int common_google_signin_btn_icon_light_focused = 2131230876;
        public static final int common_google_signin_btn_icon_light_normal = 2131230877;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230878;
        public static final int common_google_signin_btn_text_dark = 2131230879;
        public static final int common_google_signin_btn_text_dark_focused = 2131230880;
        public static final int common_google_signin_btn_text_dark_normal = 2131230881;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230882;
        public static final int common_google_signin_btn_text_disabled = 2131230883;
        public static final int common_google_signin_btn_text_light = 2131230884;
        public static final int common_google_signin_btn_text_light_focused = 2131230885;
        public static final int common_google_signin_btn_text_light_normal = 2131230886;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230887;
        public static final int googleg_disabled_color_18 = 2131230905;
        public static final int googleg_standard_color_18 = 2131230906;
        private drawable() {
        }
    }

    public static final class id {

        public static final int adjust_height = 2131296351;
        public static final int adjust_width = 2131296352;
        public static final int auto  = 2131296376;
        public static final int center = 2131296521;
        public static final int dark  = 2131296583;
        public static final int icon_only  = 2131296889;
        public static final int light  = 2131297010;
        public static final int match_parent = 2131297161;
        public static final int none  = 2131297244;
        public static final int normal  = 2131297245;
        public static final int radio  = 2131297330;
        public static final int slide  = 2131297528;
        public static final int standard = 2131297600;
        public static final int text  = 2131297638;
        public static final int text2 = 2131297639;
        public static final int toolbar = 2131297726;
        public static final int wide = 2131298078;
        public static final int wrap_content = 2131298084;
        private id() {
        }
    }

    public static final class integer {

        public static final int google_play_services_version = 2131361800;
        private integer() {
        }
    }

    public static final class string {

        public static final int app_name = 2131886227;
        public static final int common_google_play_services_enable_button = 2131886405;
        public static final int common_google_play_services_enable_text = 2131886406;
        public static final int common_google_play_services_enable_title = 2131886407;
        public static final int common_google_play_services_install_button = 2131886408;
        public static final int common_google_play_services_install_text = 2131886409;
        public static final int common_google_play_services_install_title = 2131886410;
        public static final int common_google_play_services_notification_ticker = 2131886412;
        public static final int common_google_play_services_unknown_issue = 2131886413;
        public static final int common_google_play_services_unsupported_text = 2131886414;
        public static final int common_google_play_services_update_button = 2131886415;
        public static final int common_google_play_services_update_text = 2131886416;
        public static final int common_google_play_services_update_title = 2131886417;
        public static final int common_google_play_services_updating_text = 2131886418;
        public static final int common_google_play_services_wear_update_text = 2131886419;
        public static final int common_open_on_phone = 2131886420;
        public static final int common_signin_button_text = 2131886421;
        public static final int common_signin_button_text_long = 2131886422;
        public static final int default_return_refund = 2131886475;
        public static final int error_certificates_missing  = 2131886622;
        public static final int error_cloud_api_error = 2131886623;
        public static final int error_cloud_api_key  = 2131886624;
        public static final int error_cloud_backup_get = 2131886625;
        public static final int error_cloud_backup_post = 2131886626;
        public static final int error_cloud_backup_prepare_arg = 2131886627;
        public static final int error_cloud_backup_status = 2131886628;
        public static final int error_cloud_cert_save = 2131886629;
        public static final int error_cloud_comm_after = 2131886630;
        public static final int error_cloud_comm_execute = 2131886631;
        public static final int error_cloud_comm_read = 2131886632;
        public static final int error_cloud_communication1 = 2131886633;
        public static final int error_cloud_communication2 = 2131886634;
        public static final int error_cloud_creating_json = 2131886635;
        public static final int error_cloud_deactivating_device = 2131886636;
        public static final int error_cloud_device_list = 2131886637;
        public static final int error_cloud_disabling_device = 2131886638;
        public static final int error_cloud_entity_load_arg = 2131886639;
        public static final int error_cloud_entity_load_arg2 = 2131886640;
        public static final int error_cloud_entity_load_bad_uid_arg3 = 2131886641;
        public static final int error_cloud_entity_load_enum_arg2 = 2131886642;
        public static final int error_cloud_entity_load_get_arg = 2131886643;
        public static final int error_cloud_entity_load_not_nullable_arg = 2131886644;
        public static final int error_cloud_entity_load_uid_arg2 = 2131886645;
        public static final int error_cloud_entity_put = 2131886646;
        public static final int error_cloud_entity_save = 2131886647;
        public static final int error_cloud_json_decode = 2131886648;
        public static final int error_cloud_json_encode = 2131886649;
        public static final int error_cloud_json_invalid = 2131886650;
        public static final int error_cloud_json_receive = 2131886651;
        public static final int error_cloud_marking_saved = 2131886652;
        public static final int error_cloud_reregistration_different_prefix = 2131886653;
        public static final int error_cloud_sign = 2131886654;
        public static final int error_cloud_sync_save = 2131886655;
        public static final int error_company_missing = 2131886656;
        public static final int error_company_unit_double_address = 2131886657;
        public static final int error_company_unit_is_already_active = 2131886658;
        public static final int error_company_unit_is_not_active = 2131886659;
        public static final int error_company_unit_missing_data = 2131886660;
        public static final int error_crypto_decrypt = 2131886666;
        public static final int error_crypto_encrypt = 2131886667;
        public static final int error_crypto_get_public_sl_key = 2131886668;
        public static final int error_renletix_echo = 2131886672;
        public static final int error_renletix_invoke = 2131886673;
        public static final int error_renletix_invoke_arg = 2131886674;
        public static final int error_renletix_unsupported_payment_type = 2131886675;
        public static final int error_generating_invoice_number = 2131886676;
        public static final int error_initing_invoice_number = 2131886681;
        public static final int error_invoice_already_canceled = 2131886684;
        public static final int error_invoice_calc_bad_tax_amount_arg = 2131886685;
        public static final int error_invoice_calc_bad_tax_base_arg = 2131886686;
        public static final int error_invoice_calc_bad_total_arg = 2131886687;
        public static final int error_invoice_calc_bad_total_with_tax_arg = 2131886688;
        public static final int error_invoice_calc_no_rows = 2131886689;
        public static final int error_invoice_cancel = 2131886690;
        public static final int error_invoice_cancel_no_amounts = 2131886691;
        public static final int error_invoice_cancel_no_journal = 2131886692;
        public static final int error_invoice_cant_mark_as_paid = 2131886693;
        public static final int error_invoice_company_unit_not_active = 2131886694;
        public static final int error_invoice_obvimex_procedure_unknown = 2131886697;
        public static final int error_invoice_insufficient_data = 2131886698;
        public static final int error_invoice_invalid_tax = 2131886699;
        public static final int error_invoice_invalid_type = 2131886700;
        public static final int error_invoice_invalid_user_oib = 2131886701;
        public static final int error_invoice_missing_company_unit = 2131886702;
        public static final int error_invoice_missing_number = 2131886703;
        public static final int error_invoice_missing_payment_type = 2131886704;
        public static final int error_invoice_missing_total = 2131886705;
        public static final int error_invoice_missing_user = 2131886706;
        public static final int error_invoice_missing_user_oib = 2131886707;
        public static final int error_invoice_not_found = 2131886708;
        public static final int error_invoice_number_already_has_invoices = 2131886709;
        public static final int error_invoice_number_not_bigger = 2131886710;
        public static final int error_invoice_recheck = 2131886711;
        public static final int error_keystore_missing = 2131886712;
        public static final int error_keystore_open = 2131886713;
        public static final int error_print = 2131886724;
        public static final int error_soap_call  = 2131886731;
        public static final int error_soap_echo  = 2131886732;
        public static final int error_soap_internet  = 2131886733;
        public static final int error_soap_parse = 2131886734;
        public static final int error_soap_timeout = 2131886735;
        public static final int error_soap_url = 2131886736;
        public static final int error_soap_xml = 2131886737;
        public static final int error_zki  = 2131886743;
        public static final int error_zki_arg  = 2131886744;
        public static final int error_zki_missing_data  = 2131886745;
        private string() {
        }
    }

    public static final class styleable {
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] LoadingImageView = new int[]{R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int[] SignInButton = new int[]{R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};

        private styleable() {
        }
    }
}
