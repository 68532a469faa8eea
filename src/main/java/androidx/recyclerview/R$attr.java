/*
 * Integer resource IDs for the XML attributes that RecyclerView reads: layout manager, span count,
 * reverse layout, stack from end, and the fast scroller switch and drawables. R$styleable collects
 * these IDs into its attribute array.
 */
package androidx.recyclerview;

public final class R$attr {

    private R$attr() {
    }

    public static int layoutManager = 0x7f0402a4;
    public static int recyclerViewStyle = 0x7f0403e5;

    public static int spanCount = 0x7f04042c;

    public static int reverseLayout = 0x7f0403ec;

    public static int stackFromEnd = 0x7f04043e;


    /* Fast scroller  */

    public static int fastScrollEnabled = 0x7f0401fb;
    /**
     * The four fast scroller drawable attributes have consecutive IDs.
     */
    public static int fastScrollHorizontalThumbDrawable = 0x7f0401fc;
    public static int fastScrollHorizontalTrackDrawable = 0x7f0401fd;
    public static int fastScrollVerticalThumbDrawable = 0x7f0401fe;
    public static int fastScrollVerticalTrackDrawable = 0x7f0401ff;

}
