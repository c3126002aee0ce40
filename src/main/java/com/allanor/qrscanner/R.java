package com.allanor.qrscanner;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int green = 2131099897;
        public static final int red = 2131100897;
        public static final int white = 2131100972;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_chevron = 2131231231;
        public static final int ic_chevron_down = 2131231232;
        public static final int ic_close = 2131231237;
        public static final int ic_launcher_background = 2131231261;
        public static final int ic_light_bulb_off = 2131231271;
        public static final int ic_light_bulb_on = 2131231272;
        public static final int scanner = 2131232272;
        public static final int scanner_green = 2131232273;
        public static final int scanner_red = 2131232274;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017242;
        public static final int code_not_linked = 2132017452;
        public static final int link_ticket = 2132018129;
        public static final int order_allanor_qr_codes = 2132018524;
        public static final int qr_scanner = 2132019484;
        public static final int scan_the_qr_code_in_the_digital_viewfinder_to_link_the_ticket = 2132019604;
        public static final int this_qr_code_is_not_supported = 2132019880;
        public static final int this_qr_code_is_not_supported_sub = 2132019881;

        private string() {
        }
    }
}
