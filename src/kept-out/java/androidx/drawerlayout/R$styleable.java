/*
 * Generated styleable tables: each int array lists the attribute IDs for one styled element, and
 * each int constant is a position inside one of those arrays.
 */
package androidx.drawerlayout;

public final class R$styleable {
    public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968922, 2130969772};
    /**
     * Position 0 in the DrawerLayout array, which holds exactly one attribute ID, so elevation is
     * read from the first slot.
     */
    public static final int DrawerLayout_elevation = 0;
    public static final int[] DrawerLayout = new int[]{2130969403};
    public static final int[] FontFamily = new int[]{2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549};
    public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969541, 2130969550, 2130969551, 2130969552, 2130971068};
    public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = new int[]{16843173, 16844052};
}
