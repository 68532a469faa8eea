/*
 * Builds two lookup tables, indexed by enum ordinal, that turn BubbleAlignment and BubbleAnchor
 * constants into small case numbers starting at 1. A switch reads table[value.ordinal()] and gets
 * 1 to 3 for alignment or 1 to 4 for anchor. Any ordinal not filled in reads 0.
 */
package app.ui;

public abstract class ViewEnumMappings {
    public static final int[] $SwitchMap$app$ui$BubbleAlignment;
    public static final int[] $SwitchMap$app$ui$BubbleAnchor;

    static {
        // The array is sized from values() at class load, so it covers every constant that exists
        // at runtime, including any not listed below.
        int[] alignmentMap = new int[BubbleAlignment.values().length];
        try {
            alignmentMap[BubbleAlignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[BubbleAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[BubbleAlignment.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$BubbleAlignment = alignmentMap;
        // The anchor table follows the same scheme: BOTTOM maps to 1, TOP to 2, START to 3 and END
        // to 4, whatever their declared ordinals.
        int[] anchorMap = new int[BubbleAnchor.values().length];
        try {
            anchorMap[BubbleAnchor.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[BubbleAnchor.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[BubbleAnchor.START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[BubbleAnchor.END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$BubbleAnchor = anchorMap;
    }
}
