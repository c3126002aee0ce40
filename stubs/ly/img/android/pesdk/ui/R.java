// Stand-in for the editor kit module's R class (ly.img.android.pesdk.ui): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.ui;

public final class R {
    public static final class drawable {
        public static final int imgly_icon_bgremoval = com.lorsarix.R.drawable.imgly_icon_bgremoval;
        public static final int imgly_icon_mute_unmute = com.lorsarix.R.drawable.imgly_icon_mute_unmute;
        public static final int imgly_icon_play_pause_option = com.lorsarix.R.drawable.imgly_icon_play_pause_option;
        public static final int imgly_icon_redo = com.lorsarix.R.drawable.imgly_icon_redo;
        public static final int imgly_icon_tool_adjust = com.lorsarix.R.drawable.imgly_icon_tool_adjust;
        public static final int imgly_icon_tool_audio = com.lorsarix.R.drawable.imgly_icon_tool_audio;
        public static final int imgly_icon_tool_brush = com.lorsarix.R.drawable.imgly_icon_tool_brush;
        public static final int imgly_icon_tool_filters = com.lorsarix.R.drawable.imgly_icon_tool_filters;
        public static final int imgly_icon_tool_focus = com.lorsarix.R.drawable.imgly_icon_tool_focus;
        public static final int imgly_icon_tool_frame = com.lorsarix.R.drawable.imgly_icon_tool_frame;
        public static final int imgly_icon_tool_overlay = com.lorsarix.R.drawable.imgly_icon_tool_overlay;
        public static final int imgly_icon_tool_sticker = com.lorsarix.R.drawable.imgly_icon_tool_sticker;
        public static final int imgly_icon_tool_text = com.lorsarix.R.drawable.imgly_icon_tool_text;
        public static final int imgly_icon_tool_text_design = com.lorsarix.R.drawable.imgly_icon_tool_text_design;
        public static final int imgly_icon_tool_transform = com.lorsarix.R.drawable.imgly_icon_tool_transform;
        public static final int imgly_icon_tool_trim = com.lorsarix.R.drawable.imgly_icon_tool_trim;
        public static final int imgly_icon_tool_video_composition = com.lorsarix.R.drawable.imgly_icon_tool_video_composition;
        public static final int imgly_icon_undo = com.lorsarix.R.drawable.imgly_icon_undo;
    }
    public static final class id {
        public static final int imglyActionBar = com.lorsarix.R.id.imglyActionBar;
        public static final int rootView = com.lorsarix.R.id.rootView;
    }
    public static final class layout {
        public static final int imgly_activity_photo_editor = com.lorsarix.R.layout.imgly_activity_photo_editor;
    }
    public static final class string {
        public static final int pesdk_common_remove_bg = com.lorsarix.R.string.pesdk_common_remove_bg;
        public static final int pesdk_editor_compositionToShort_cancel = com.lorsarix.R.string.pesdk_editor_compositionToShort_cancel;
        public static final int pesdk_editor_compositionToShort_ok = com.lorsarix.R.string.pesdk_editor_compositionToShort_ok;
        public static final int pesdk_editor_goto_settings_cancel = com.lorsarix.R.string.pesdk_editor_goto_settings_cancel;
        public static final int pesdk_editor_goto_settings_message = com.lorsarix.R.string.pesdk_editor_goto_settings_message;
        public static final int pesdk_editor_goto_settings_ok = com.lorsarix.R.string.pesdk_editor_goto_settings_ok;
        public static final int pesdk_editor_goto_settings_title = com.lorsarix.R.string.pesdk_editor_goto_settings_title;
        public static final int pesdk_editor_text_closeImageEditorAlert = com.lorsarix.R.string.pesdk_editor_text_closeImageEditorAlert;
        public static final int pesdk_editor_text_closeVideoEditorAlert = com.lorsarix.R.string.pesdk_editor_text_closeVideoEditorAlert;
        public static final int pesdk_editor_text_compositionTooShort = com.lorsarix.R.string.pesdk_editor_text_compositionTooShort;
        public static final int pesdk_editor_text_somethingWentWrongAlert = com.lorsarix.R.string.pesdk_editor_text_somethingWentWrongAlert;
        public static final int pesdk_editor_text_videoTooShortAlert = com.lorsarix.R.string.pesdk_editor_text_videoTooShortAlert;
        public static final int pesdk_editor_title_compositionTooShort = com.lorsarix.R.string.pesdk_editor_title_compositionTooShort;
        public static final int pesdk_editor_title_name = com.lorsarix.R.string.pesdk_editor_title_name;
        public static final int pesdk_editor_title_somethingWentWrongAlert = com.lorsarix.R.string.pesdk_editor_title_somethingWentWrongAlert;
        public static final int pesdk_editor_title_videoTooShortAlert = com.lorsarix.R.string.pesdk_editor_title_videoTooShortAlert;
        public static final int pesdk_editor_write_permission_denied = com.lorsarix.R.string.pesdk_editor_write_permission_denied;
    }
    public static final class style {
        public static final int Theme_Imgly = com.lorsarix.R.style.Theme_Imgly;
    }
}
