/*
 * Measures widgets through a c_2 callback and tracks which children of a container use
 * MATCH_CONSTRAINT. Method a loads the shared record b from a widget, lets the callback fill it
 * and copies the results back onto the widget. Method b sizes a container, then runs X on the
 * stored root c. Method c rebuilds list a.
 */
package J4;

import java.util.ArrayList;

public class b_2 {
    public final ArrayList a = new ArrayList<>();
    /**
     * Every call of a reuses this one record, so each call overwrites the previous widget's
     * values.
     */
    public final a_2 b = new a_2();
    public final I4.g_2 c;

    public b_2(I4.g_2 container) {
        this.c = container;
    }

    public final boolean a(int measureStrategy, I4.f_2 widget, c_2 measurer) {
        I4.f_2.a_2[] behaviors = widget.W;
        a_2 measure = b;
        measure.a = behaviors[0];
        measure.b = behaviors[1];
        measure.c = widget.s();
        measure.d = widget.m();
        measure.i = false;
        measure.j = measureStrategy;
        I4.f_2.a_2 matchConstraint = I4.f_2.a_2.MATCH_CONSTRAINT;
        boolean horizontalMatch = measure.a == matchConstraint;
        boolean verticalMatch = measure.b == matchConstraint;
        // Example: W[0] is MATCH_CONSTRAINT, a0 is 1.5F and v[0] is 4, so the callback sees FIXED
        // for a; with a0 at 0 it stays MATCH_CONSTRAINT.
        boolean horizontalUseRatio = horizontalMatch && widget.a0 > 0.0F;
        boolean verticalUseRatio = verticalMatch && widget.a0 > 0.0F;
        int[] matchConstraintModes = widget.v;
        // ratio-driven dimensions with mode 4 are measured as fixed
        if (horizontalUseRatio && matchConstraintModes[0] == 4) {
            measure.a = I4.f_2.a_2.FIXED;
        }
        if (verticalUseRatio && matchConstraintModes[1] == 4) {
            measure.b = I4.f_2.a_2.FIXED;
        }
        // The callback writes e, f, g, h and i. They are applied through T, O, G and K, and j is
        // reset to 0 before i is returned.
        measurer.b(widget, measure);
        widget.T(measure.e);
        widget.O(measure.f);
        widget.G = measure.h;
        widget.K(measure.g);
        measure.j = 0;
        return measure.i;
    }

    public final void b(I4.g_2 container, int mode, int width, int height) {
        int minWidth = container.f0;
        int minHeight = container.g0;
        // f0 and g0 stay zero while T and O run and are then restored, with a negative saved value
        // coming back as 0: -3 becomes 0 and 10 stays 10.
        container.f0 = 0;
        container.g0 = 0;
        container.T(width);
        container.O(height);
        if (minWidth < 0) {
            container.f0 = 0;
        } else {
            container.f0 = minWidth;
        }
        if (minHeight < 0) {
            container.g0 = 0;
        } else {
            container.g0 = minHeight;
        }
        // Uses the root given at construction, not the container argument.
        I4.g_2 root = this.c;
        root.z0 = mode;
        root.X();
    }

    public final void c(I4.g_2 container) {
        ArrayList list = a;
        list.clear();
        int size = container.w0.size();
        for (int i = 0; i < size; i++) {
            I4.f_2 widget = (I4.f_2) container.w0.get(i);
            I4.f_2.a_2[] behaviors = widget.W;
            I4.f_2.a_2 horizontal = behaviors[0];
            I4.f_2.a_2 matchConstraint = I4.f_2.a_2.MATCH_CONSTRAINT;
            if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
                list.add(widget);
            }
        }
        container.y0.b = true;
    }

    public static class a_2 {
        public I4.f_2.a_2 a;
        public I4.f_2.a_2 b;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
        public boolean h;
        public boolean i;
        public int j;
    }
}
