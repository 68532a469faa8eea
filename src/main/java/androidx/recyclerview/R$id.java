/*
 * Holds a single integer view ID resource in a class that cannot be instantiated.
 */
package androidx.recyclerview;

public final class R$id {
    private R$id() {
    }

    public static int item_touch_helper_previous_elevation = 0x7f0a015f;
}
