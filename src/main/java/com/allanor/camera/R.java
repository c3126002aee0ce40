package com.allanor.camera;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int lib_camera_is_video_enabled = 2131034122;

        private bool() {
        }
    }

    public static final class string {
        public static final int action_settings = 2132017198;
        public static final int camera_cancel_take_photo = 2132017329;
        public static final int dialog_ok = 2132017626;
        public static final int lib_camera_capture_limit_reached = 2132018115;
        public static final int lib_camera_discard_photo_action = 2132018116;
        public static final int lib_camera_discard_video_action = 2132018117;
        public static final int not_now_button = 2132018492;
        public static final int permission_denied_camera = 2132018573;
        public static final int permission_denied_gallery = 2132018574;
        public static final int permission_denied_microphone = 2132018575;
        public static final int permission_denied_open_settings = 2132018576;
        public static final int photo_label = 2132018841;
        public static final int video_label = 2132020002;

        private string() {
        }
    }

    public static final class id {
        public static final int apply_btn = 2131362039;
        public static final int apply_btn_container = 2131362040;
        public static final int camera_overlay = 2131362474;
        public static final int capture_button = 2131362493;
        public static final int carouselFragment = 2131362521;
        public static final int centerline = 2131362619;
        public static final int close_button = 2131362736;
        public static final int flash_button = 2131363503;
        public static final int gallery_button = 2131363676;
        public static final int main_graph = 2131364282;
        public static final int microphone_off = 2131364488;
        public static final int modeAdapter = 2131364512;
        public static final int previewView = 2131365066;
        public static final int switch_lens_button = 2131366490;
        public static final int tabletPhoto = 2131366534;
        public static final int tabletVideo = 2131366535;
        public static final int tabletView = 2131366536;
        public static final int text_count = 2131366598;
        public static final int vert_centerline = 2131366923;
        public static final int videoRecordTime = 2131366928;
        public static final int zoomAdapter = 2131367131;
        public static final int zoomHigh = 2131367132;
        public static final int zoomLow = 2131367133;
        public static final int zoomNormal = 2131367134;
        public static final int zsl_button = 2131367138;

        private id() {
        }
    }

    public static final class navigation {
        public static final int main_graph = 2131820547;

        private navigation() {
        }
    }

    public static final class integer {
        public static final int lib_camera_max_resolution = 2131427343;
        public static final int video_label_length = 2131427412;

        private integer() {
        }
    }

    public static final class drawable {
        public static final int bg_blue_button = 2131230859;
        public static final int bg_grey_button = 2131230906;
        public static final int cam_normal = 2131230999;
        public static final int cam_normal_selected = 2131231000;
        public static final int cam_widelens = 2131231001;
        public static final int cam_widelens_selected = 2131231002;
        public static final int cam_zoom = 2131231003;
        public static final int cam_zoom_selected = 2131231004;
        public static final int camera_close = 2131231006;
        public static final int camera_zoom_big = 2131231008;
        public static final int camera_zoom_small = 2131231009;
        public static final int empty = 2131231076;
        public static final int flash_auto_new = 2131231164;
        public static final int flash_auto_tablet = 2131231165;
        public static final int flash_off_new = 2131231166;
        public static final int flash_off_tablet = 2131231167;
        public static final int flash_on_new = 2131231168;
        public static final int flash_on_tablet = 2131231169;
        public static final int gallery = 2131231173;
        public static final int ic_arrow_right = 2131231213;
        public static final int mic_off_new = 2131231939;
        public static final int mic_off_tablet = 2131231940;
        public static final int rounded_corner = 2131232259;
        public static final int rounded_corner_small_button = 2131232260;
        public static final int rounded_corner_tablet = 2131232261;
        public static final int rounded_corner_very_small = 2131232262;
        public static final int rounded_corner_very_small_transparent = 2131232263;
        public static final int settings_white = 2131232281;
        public static final int shoot_button = 2131232286;
        public static final int shoot_button_capturing = 2131232287;
        public static final int shoot_button_video = 2131232288;
        public static final int shoot_button_video_stop = 2131232289;
        public static final int switch_lense = 2131232299;

        private drawable() {
        }
    }

    public static final class color {
        public static final int black = 2131099707;
        public static final int image_taking_yellow = 2131099907;
        public static final int red = 2131100897;
        public static final int signal_yellow = 2131100921;
        public static final int transparent = 2131100961;
        public static final int transparent_20 = 2131100962;
        public static final int white = 2131100972;

        private color() {
        }
    }

    public static final class layout {
        public static final int camerax_activity = 2131558444;

        private layout() {
        }
    }
}
