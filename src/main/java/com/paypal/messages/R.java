package com.paypal.messages;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int paypal_amount = 0x7f040450;
        public static final int paypal_buyer_country = 0x7f040451;
        public static final int paypal_client_id = 0x7f040452;
        public static final int paypal_logo_type = 0x7f040453;
        public static final int paypal_offer_type = 0x7f040454;
        public static final int paypal_page_type = 0x7f040455;
        public static final int paypal_text_align = 0x7f040456;
        public static final int paypal_text_color = 0x7f040457;

        private attr() {
        }
    }

    public static final class color {
        public static final int white = 0x7f060466;
        public static final int black = 0x7f060034;
        public static final int gray_700 = 0x7f0600bb;
        public static final int blue_600 = 0x7f060036;
        public static final int transparent = 0x7f060454;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_close = 0x7f080199;
        public static final int logo_primary_monochrome = 0x7f08024a;
        public static final int logo_credit_primary_white = 0x7f080242;
        public static final int logo_credit_primary_grayscale = 0x7f08023f;
        public static final int logo_primary_standard = 0x7f08024b;
        public static final int logo_inline_monochrome = 0x7f080244;
        public static final int logo_credit_primary_standard = 0x7f080241;
        public static final int logo_credit_inline_grayscale = 0x7f08023b;
        public static final int logo_inline_grayscale = 0x7f080243;
        public static final int logo_credit_primary_monochrome = 0x7f080240;
        public static final int logo_credit_inline_standard = 0x7f08023d;
        public static final int logo_inline_white = 0x7f080246;
        public static final int logo_credit_inline_white = 0x7f08023e;
        public static final int logo_primary_grayscale = 0x7f080249;
        public static final int logo_alternative_grayscale = 0x7f080232;
        public static final int logo_inline_standard = 0x7f080245;
        public static final int logo_credit_inline_monochrome = 0x7f08023c;
        public static final int logo_primary_white = 0x7f08024c;
        public static final int logo_alternative_monochrome = 0x7f080233;
        public static final int logo_alternative_white = 0x7f080235;
        public static final int logo_alternative_standard = 0x7f080234;
        public static final int logo_credit_alternative_grayscale = 0x7f080237;
        public static final int logo_credit_alternative_monochrome = 0x7f080238;
        public static final int logo_credit_alternative_white = 0x7f08023a;
        public static final int logo_credit_alternative_standard = 0x7f080239;
        public static final int rounded_corner_bottomsheetdialog = 0x7f0802fc;
        public static final int bottom_sheet_dialog_rounded = 0x7f0800b7;
        public static final int rounded_dialog = 0x7f080300;
        public static final int rounded_dialog_loading = 0x7f080301;
        public static final int logo_paypal_color = 0x7f080247;
        public static final int logo_paypal_monochrome = 0x7f080248;
        public static final int custom_progress_faster = 0x7f080106;
        public static final int custom_progress = 0x7f080105;

        private drawable() {
        }
    }

    public static final class id {
        public static final int monochrome = 0x7f0a07a0;
        public static final int SEARCH_RESULTS = 0x7f0a0026;
        public static final int HOME = 0x7f0a000c;
        public static final int PRODUCT_LISTING = 0x7f0a001d;
        public static final int white = 0x7f0a0d26;
        public static final int ModalCloseButton = 0x7f0a0011;
        public static final int PAY_LATER_SHORT_TERM = 0x7f0a001b;
        public static final int grayscale = 0x7f0a05f9;
        public static final int center = 0x7f0a02be;
        public static final int right = 0x7f0a09ef;
        public static final int PRODUCT_DETAILS = 0x7f0a001c;
        public static final int ModalWebView = 0x7f0a0014;
        public static final int ModalLayout = 0x7f0a0013;
        public static final int MINI_CART = 0x7f0a000f;
        public static final int CHECKOUT = 0x7f0a0005;
        public static final int content = 0x7f0a0354;
        public static final int none = 0x7f0a0824;
        public static final int PAY_LATER_PAY_IN_1 = 0x7f0a001a;
        public static final int progress_bar = 0x7f0a094a;
        public static final int left = 0x7f0a06f9;
        public static final int ModalErrorText = 0x7f0a0012;
        public static final int inline = 0x7f0a06a9;
        public static final int alternative = 0x7f0a013e;
        public static final int black = 0x7f0a01eb;
        public static final int primary = 0x7f0a0940;
        public static final int PAY_LATER_LONG_TERM = 0x7f0a0019;
        public static final int CART = 0x7f0a0004;
        public static final int PAYPAL_CREDIT_NO_INTEREST = 0x7f0a0018;

        private id() {
        }
    }

    public static final class layout {
        public static final int paypal_message_modal_sheet_layout = 0x7f0d01b1;
        public static final int paypal_message_view = 0x7f0d01b2;

        private layout() {
        }
    }

    public static final class string {
        public static final int logo_none_label_default = 0x7f1403f0;
        public static final int clear_text_config = 0x7f1401b5;
        public static final int logo_none_label_credit = 0x7f1403ef;
        public static final int paypal_checkout_sdk_app_name = 0x7f140571;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetDialog = 0x7f15013b;
        public static final int BottomSheetModal = 0x7f15013c;

        private style() {
        }
    }

    public static final class styleable {
        public static final int PayPalMessageView_paypal_amount = 0x0;
        public static final int PayPalMessageView_paypal_buyer_country = 0x1;
        public static final int PayPalMessageView_paypal_client_id = 0x2;
        public static final int PayPalMessageView_paypal_logo_type = 0x3;
        public static final int PayPalMessageView_paypal_offer_type = 0x4;
        public static final int PayPalMessageView_paypal_page_type = 0x5;
        public static final int PayPalMessageView_paypal_text_align = 0x6;
        public static final int PayPalMessageView_paypal_text_color = 0x7;
        public static final int[] PayPalMessageView = {0x7f040450, 0x7f040451, 0x7f040452, 0x7f040453, 0x7f040454, 0x7f040455, 0x7f040456, 0x7f040457};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 0x7f170006;

        private xml() {
        }
    }
}
