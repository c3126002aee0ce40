// Stand-in for the editor kit module's R class (ly.img.android.pesdk.assets.sticker.shapes): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.assets.sticker.shapes;

public final class R {
    public static final class drawable {
        public static final int imgly_sticker_shapes_arrow_02 = com.lorsarix.R.drawable.imgly_sticker_shapes_arrow_02;
        public static final int imgly_sticker_shapes_arrow_03 = com.lorsarix.R.drawable.imgly_sticker_shapes_arrow_03;
        public static final int imgly_sticker_shapes_badge_01 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_01;
        public static final int imgly_sticker_shapes_badge_04 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_04;
        public static final int imgly_sticker_shapes_badge_06 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_06;
        public static final int imgly_sticker_shapes_badge_08 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_08;
        public static final int imgly_sticker_shapes_badge_11 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_11;
        public static final int imgly_sticker_shapes_badge_12 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_12;
        public static final int imgly_sticker_shapes_badge_13 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_13;
        public static final int imgly_sticker_shapes_badge_15 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_15;
        public static final int imgly_sticker_shapes_badge_18 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_18;
        public static final int imgly_sticker_shapes_badge_19 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_19;
        public static final int imgly_sticker_shapes_badge_20 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_20;
        public static final int imgly_sticker_shapes_badge_28 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_28;
        public static final int imgly_sticker_shapes_badge_32 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_32;
        public static final int imgly_sticker_shapes_badge_35 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_35;
        public static final int imgly_sticker_shapes_badge_36 = com.lorsarix.R.drawable.imgly_sticker_shapes_badge_36;
        public static final int imgly_sticker_shapes_spray_01 = com.lorsarix.R.drawable.imgly_sticker_shapes_spray_01;
        public static final int imgly_sticker_shapes_spray_03 = com.lorsarix.R.drawable.imgly_sticker_shapes_spray_03;
        public static final int imgly_sticker_shapes_spray_04 = com.lorsarix.R.drawable.imgly_sticker_shapes_spray_04;
    }
}
