/*
 * Index constants into the RecyclerView attribute array, used to read each attribute's value from
 * the TypedArray that a styled-attribute lookup on that array returns.
 */
package androidx.recyclerview;

public final class R$styleable {

    private R$styleable() {
    }

    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;

    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_stackFromEnd = 11;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    /**
     * Element i must be the attribute whose index constant equals i. For example,
     * RecyclerView_spanCount is 10 and element 10 is R$attr.spanCount, so reordering entries on
     * either side reads the wrong value. The R$attr IDs that follow the three platform attributes
     * also run in ascending order.
     */
    public static int[] RecyclerView = new int[] {
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R$attr.fastScrollEnabled,
            R$attr.fastScrollHorizontalThumbDrawable, R$attr.fastScrollHorizontalTrackDrawable,
            R$attr.fastScrollVerticalThumbDrawable, R$attr.fastScrollVerticalTrackDrawable,
            R$attr.layoutManager,
            R$attr.reverseLayout, R$attr.spanCount, R$attr.stackFromEnd
    };
}
