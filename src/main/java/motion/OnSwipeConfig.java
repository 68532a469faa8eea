/*
 * Holds the settings for a swipe gesture bound to a MotionHost. These cover where the touch
 * anchors on a view, which way a drag moves, speed and acceleration caps, spring parameters and
 * nested-scroll flags. One constructor reads them from an XML OnSwipe element through a styled
 * TypedArray and keeps field defaults for absent attributes. The other sets fixed values without
 * reading anything. The anchor side and the drag direction become x/y pairs by indexing two static
 * tables, which setRtl rewrites for right-to-left layouts. The two find methods resolve view ids
 * to bounds written into a caller-supplied RectF.
 */
package motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.R;

import org.xmlpull.v1.XmlPullParser;

public class OnSwipeConfig {
    /**
     * Indexed by touchAnchorSide. Each row is read as {x, y}; for example, side 1 gives
     * touchAnchorX 0.0 and touchAnchorY 0.5. setRtl rewrites rows 5 and 6.
     */
    public static final float[][] touchAnchorPoints = {new float[]{0.5f, 0.0f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}, new float[]{0.5f, 1.0f}, new float[]{0.5f, 0.5f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}};
    /**
     * Indexed by dragDirection, with each row read as {dragX, dragY}. For example, 0 gives 0, -1
     * and 3 gives 1, 0. setRtl rewrites rows 4 and 5. A direction of 6 or more has no row; the
     * constructor then sets NaN components and dragDisabled instead.
     */
    public static final float[][] dragDirections = {new float[]{0.0f, -1.0f}, new float[]{0.0f, 1.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}};
    public int autoCompleteMode;
    public float dragScale;
    public float dragThreshold;
    public boolean moveWhenScrollAtTop;
    public int nestedScrollFlags;
    public int springBoundary;
    public float springDamping;
    public float springMass;
    public float springStiffness;
    public float springStopThreshold;
    public final MotionHost transitionList;
    /**
     * These initializers apply until a constructor overwrites them. The XML constructor keeps them
     * for any attribute the element lacks.
     */
    public int dragDirection = 0;
    public int touchAnchorId = -1;
    public float touchAnchorX = 0.5f;
    public float touchAnchorY = 0.5f;
    public int touchAnchorSide = 0;
    public boolean dragDisabled = false;
    public float dragX = 0.0f;
    public float dragY = 1.0f;
    public boolean dragging = false;
    public float currentTouchX;
    public float currentTouchY;
    public int rotationCenterId = -1;
    public int touchRegionId = -1;
    public int onTouchUp = 0;
    public int limitBoundsToId = -1;
    public final float[] pointBuffer = new float[2];
    public final int[] locationBuffer = new int[2];
    public float maxVelocity = 4.0f;
    public float maxAcceleration = 1.2f;

    public OnSwipeConfig(Context context, MotionHost motionHost, XmlPullParser xmlPullParser) {
        this.moveWhenScrollAtTop = true;
        this.dragScale = 1.0f;
        this.nestedScrollFlags = 0;
        this.dragThreshold = 10.0f;
        this.autoCompleteMode = 0;
        this.springDamping = 10.0f;
        this.springMass = 1.0f;
        // NaN marks spring stiffness and stop threshold as unset until an attribute supplies a
        // value.
        this.springStiffness = Float.NaN;
        this.springStopThreshold = Float.NaN;
        this.springBoundary = 0;
        this.transitionList = motionHost;
        // The index loop visits just the attributes present on the element, so most getters fall
        // back to the current field value, which is the default assigned above.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), R.styleable.OnSwipe);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R.styleable.OnSwipe_touchAnchorId) {
                this.touchAnchorId = obtainStyledAttributes.getResourceId(index, this.touchAnchorId);
            } else if (index == R.styleable.OnSwipe_touchAnchorSide) {
                // The side value indexes touchAnchorPoints directly, so a value below 0 or above 6
                // throws ArrayIndexOutOfBoundsException.
                int i2 = obtainStyledAttributes.getInt(index, this.touchAnchorSide);
                this.touchAnchorSide = i2;
                float[] fArr = touchAnchorPoints[i2];
                this.touchAnchorX = fArr[0];
                this.touchAnchorY = fArr[1];
            } else if (index == R.styleable.OnSwipe_dragDirection) {
                int i3 = obtainStyledAttributes.getInt(index, this.dragDirection);
                this.dragDirection = i3;
                // Values 0 to 5 map through dragDirections, while 6 or more disable the drag with
                // NaN components, which toString reports as rotation. A negative value throws
                // ArrayIndexOutOfBoundsException.
                if (i3 < 6) {
                    float[] fArr2 = dragDirections[i3];
                    this.dragX = fArr2[0];
                    this.dragY = fArr2[1];
                } else {
                    this.dragY = Float.NaN;
                    this.dragX = Float.NaN;
                    this.dragDisabled = true;
                }
            } else if (index == R.styleable.OnSwipe_maxVelocity) {
                this.maxVelocity = obtainStyledAttributes.getFloat(index, this.maxVelocity);
            } else if (index == R.styleable.OnSwipe_maxAcceleration) {
                this.maxAcceleration = obtainStyledAttributes.getFloat(index, this.maxAcceleration);
            } else if (index == R.styleable.OnSwipe_moveWhenScrollAtTop) {
                this.moveWhenScrollAtTop = obtainStyledAttributes.getBoolean(index, this.moveWhenScrollAtTop);
            } else if (index == R.styleable.OnSwipe_dragScale) {
                this.dragScale = obtainStyledAttributes.getFloat(index, this.dragScale);
            } else if (index == R.styleable.OnSwipe_dragThreshold) {
                this.dragThreshold = obtainStyledAttributes.getFloat(index, this.dragThreshold);
            } else if (index == R.styleable.OnSwipe_touchRegionId) {
                this.touchRegionId = obtainStyledAttributes.getResourceId(index, this.touchRegionId);
            } else if (index == R.styleable.OnSwipe_onTouchUp) {
                this.onTouchUp = obtainStyledAttributes.getInt(index, this.onTouchUp);
            } else if (index == R.styleable.OnSwipe_nestedScrollFlags) {
                // Unlike the neighbouring branches, these two fall back to 0 rather than the
                // field, and the fallback is used when the attribute is present but yields no
                // value.
                this.nestedScrollFlags = obtainStyledAttributes.getInteger(index, 0);
            } else if (index == R.styleable.OnSwipe_limitBoundsTo) {
                this.limitBoundsToId = obtainStyledAttributes.getResourceId(index, 0);
            } else if (index == R.styleable.OnSwipe_rotationCenterId) {
                this.rotationCenterId = obtainStyledAttributes.getResourceId(index, this.rotationCenterId);
            } else if (index == R.styleable.OnSwipe_springDamping) {
                this.springDamping = obtainStyledAttributes.getFloat(index, this.springDamping);
            } else if (index == R.styleable.OnSwipe_springMass) {
                this.springMass = obtainStyledAttributes.getFloat(index, this.springMass);
            } else if (index == R.styleable.OnSwipe_springStiffness) {
                this.springStiffness = obtainStyledAttributes.getFloat(index, this.springStiffness);
            } else if (index == R.styleable.OnSwipe_springStopThreshold) {
                this.springStopThreshold = obtainStyledAttributes.getFloat(index, this.springStopThreshold);
            } else if (index == R.styleable.OnSwipe_springBoundary) {
                this.springBoundary = obtainStyledAttributes.getInt(index, this.springBoundary);
            } else if (index == R.styleable.OnSwipe_autoCompleteMode) {
                this.autoCompleteMode = obtainStyledAttributes.getInt(index, this.autoCompleteMode);
            }
        }
        // Returns the TypedArray to the system, so it must not be read after this point.
        obtainStyledAttributes.recycle();
    }

    public OnSwipeConfig(MotionHost motionHost, AnchorSource anchorSource) {
        this.moveWhenScrollAtTop = true;
        this.dragScale = 1.0f;
        this.nestedScrollFlags = 0;
        this.dragThreshold = 10.0f;
        this.autoCompleteMode = 0;
        this.springDamping = 10.0f;
        this.springMass = 1.0f;
        this.springStiffness = Float.NaN;
        this.springStopThreshold = Float.NaN;
        this.springBoundary = 0;
        this.transitionList = motionHost;
        // Throws NullPointerException for a null anchorSource. Nothing else is read from it, and
        // every value below is fixed.
        anchorSource.getClass();
        this.touchAnchorId = -1;
        this.touchAnchorSide = 0;
        // Row 0 gives anchor x 0.5, y 0.0 and drag 0, -1.
        float[] fArr = touchAnchorPoints[0];
        this.touchAnchorX = fArr[0];
        this.touchAnchorY = fArr[1];
        this.dragDirection = 0;
        float[] fArr2 = dragDirections[0];
        this.dragX = fArr2[0];
        this.dragY = fArr2[1];
        this.maxVelocity = 4.0f;
        this.maxAcceleration = 1.2f;
        this.moveWhenScrollAtTop = true;
        this.dragScale = 1.0f;
        this.dragThreshold = 10.0f;
        this.touchRegionId = -1;
        this.onTouchUp = 0;
        this.nestedScrollFlags = 0;
        this.limitBoundsToId = -1;
        this.rotationCenterId = -1;
        this.springBoundary = 0;
        // springDamping ends as NaN here, whereas the field setup above and the XML constructor
        // start it at 10.
        this.springDamping = Float.NaN;
        this.springMass = 1.0f;
        this.springStiffness = Float.NaN;
        this.springStopThreshold = Float.NaN;
        this.autoCompleteMode = 0;
    }

    /**
     * Returns null when no id is set (-1) or viewGroup has no such view. Otherwise it fills the
     * caller's rectF with the view's left, top, right and bottom in parent coordinates and returns
     * that same object, so nothing is allocated.
     */
    public final RectF findLimitBounds(ViewGroup viewGroup, RectF rectF) {
        View findViewById;
        int i = this.limitBoundsToId;
        if (i == -1 || (findViewById = viewGroup.findViewById(i)) == null) {
            return null;
        }
        rectF.set(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom());
        return rectF;
    }

    /**
     * Same lookup as findLimitBounds, but keyed by touchRegionId.
     */
    public final RectF findTouchRegionBounds(ViewGroup viewGroup, RectF rectF) {
        View findViewById;
        int i = this.touchRegionId;
        if (i == -1 || (findViewById = viewGroup.findViewById(i)) == null) {
            return null;
        }
        rectF.set(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom());
        return rectF;
    }

    /**
     * Rewrites the shared static tables, which changes later lookups for every instance, then
     * reloads this instance's anchor and drag. With z true, side 5 reads x 1.0, y 0.5.
     */
    public final void setRtl(boolean z) {
        float[][] fArr = touchAnchorPoints;
        float[][] fArr2 = dragDirections;
        // Rows are assigned by reference, not copied. With z true, drag rows 4 and 5 become 1, 0
        // and -1, 0, and anchor side 6 reads 0.0, 0.5. With z false, the order set by the static
        // initializer comes back.
        if (z) {
            fArr2[4] = fArr2[3];
            fArr2[5] = fArr2[2];
            fArr[5] = fArr[2];
            fArr[6] = fArr[1];
        } else {
            fArr2[4] = fArr2[2];
            fArr2[5] = fArr2[3];
            fArr[5] = fArr[1];
            fArr[6] = fArr[2];
        }
        // Sides 0 to 4 read the same values as before, so only sides 5 and 6 can change here.
        float[] fArr3 = fArr[this.touchAnchorSide];
        this.touchAnchorX = fArr3[0];
        this.touchAnchorY = fArr3[1];
        int i = this.dragDirection;
        // A disabled drag, 6 or more, keeps its NaN components because there is no table row to
        // read.
        if (i >= 6) {
            return;
        }
        float[] fArr4 = fArr2[i];
        this.dragX = fArr4[0];
        this.dragY = fArr4[1];
    }

    @Override
    public final String toString() {
        // A NaN dragX, set only for dragDirection 6 or more, is reported as rotation. Otherwise
        // direction 0 prints "0.0 , -1.0".
        if (Float.isNaN(this.dragX)) {
            return "rotation";
        }
        return this.dragX + " , " + this.dragY;
    }
}
