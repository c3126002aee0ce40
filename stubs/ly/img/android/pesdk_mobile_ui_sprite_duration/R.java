// Stand-in for the editor kit module's R class (ly.img.android.pesdk_mobile_ui_sprite_duration): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk_mobile_ui_sprite_duration;

public final class R {
    public static final class string {
        public static final int vesdk_sprite_duration = com.lorsarix.R.string.vesdk_sprite_duration;
    }
}
