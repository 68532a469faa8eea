/*
 * Static pass-through wrappers around newer platform calls. They read SDK extension versions for
 * two fixed extension ids, drive a window-insets animation controller, and list the recorded
 * process exit reasons. Each method hands its arguments straight to the platform object and keeps
 * no state.
 */
package app.compat;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkHelper {

    public static int getExtensionVersionAdServices() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getExtensionVersionS() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Applies the given insets at full alpha (1.0) with an animation fraction of 0.
        controller.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void controlWindowInsetsAnimation(WindowInsetsController controller, int types,
                                                    CancellationSignal signal, WindowInsetsAnimationControlListener listener) {
        // Passes -1 as the duration in milliseconds and a null interpolator. The caller's signal
        // can cancel the request.
        controller.controlWindowInsetsAnimation(types, -1L, null, signal, listener);
    }

    public static WindowInsetsAnimationControlListener toAnimationControlListener(Object listener) {
        return (WindowInsetsAnimationControlListener) listener;
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and a maximum count of 0 ask the platform for the calling
        // package's own records, for any pid, with no limit on the count. The raw List holds
        // ApplicationExitInfo entries.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

}
