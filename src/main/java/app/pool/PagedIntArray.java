package app.pool;

import java.util.ArrayList;

/**
 * Int storage split into pages of 768 values each.
 */
public final class PagedIntArray {
    public final ArrayList pages = new ArrayList<>();

    /**
     * The index splits into a page and a slot, so index 1000 reads page 1, slot 232. The index
     * must not be negative, and its page must already exist.
     */
    public final int get(int index) {
        return ((int[]) pages.get(index / 768))[index % 768];
    }

    public final void set(int index, int value) {
        ((int[]) pages.get(index / 768))[index % 768] = value;
    }
}
