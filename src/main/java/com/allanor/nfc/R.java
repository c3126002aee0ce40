package com.allanor.nfc;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755051;
        public static final int ic_launcher_round = 2131755052;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231261;
        public static final int ic_launcher_foreground = 2131231262;

        private drawable() {
        }
    }

    public static final class color {
        public static final int black = 2131099707;
        public static final int white = 2131100972;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017242;
        public static final int nfc_description_details = 2132018428;
        public static final int nfc_enable_nfc = 2132018429;
        public static final int nfc_enable_nfc_setting = 2132018430;
        public static final int nfc_error_not_readable = 2132018431;
        public static final int nfc_error_read_message = 2132018432;
        public static final int nfc_keep_phone_on_tag = 2132018433;
        public static final int nfc_tag_error_capacity = 2132018435;
        public static final int nfc_tag_error_link_ticket = 2132018436;
        public static final int nfc_tag_error_support = 2132018437;
        public static final int nfc_ticket_linked = 2132018438;
        public static final int nfc_turn_on_setting_yes = 2132018439;

        private string() {
        }
    }

    public static final class xml {
        public static final int nfc_tech_filter = 2132279303;

        private xml() {
        }
    }
}
