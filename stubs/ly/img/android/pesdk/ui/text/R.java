// Stand-in for the editor kit module's R class (ly.img.android.pesdk.ui.text): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.ui.text;

public final class R {
    public static final class id {
        public static final int contentView = com.lorsarix.R.id.contentView;
        public static final int rootView = com.lorsarix.R.id.rootView;
        public static final int textInputField = com.lorsarix.R.id.textInputField;
    }
    public static final class layout {
        public static final int imgly_panel_tool_text = com.lorsarix.R.layout.imgly_panel_tool_text;
    }
    public static final class string {
        public static final int pesdk_text_title_name = com.lorsarix.R.string.pesdk_text_title_name;
    }
}
