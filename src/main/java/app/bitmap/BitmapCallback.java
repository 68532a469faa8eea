/*
 * Adapts image-load callbacks to a single function. A ready resource is cast to Bitmap and passed
 * on, and a failed load passes null instead.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.image.BaseCallback;
import kotlin.jvm.functions.Function1;

public final class BitmapCallback extends BaseCallback {
    public final Function1 callback;

    public BitmapCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onResourceReady(Object obj) {
        // The cast is unchecked, so a resource that is not a Bitmap throws ClassCastException
        // before the function runs.
        Bitmap bitmap = (Bitmap) obj;
        callback.invoke(bitmap);
    }

    @Override
    public final void onLoadFailed() {
        callback.invoke(null);
    }
}
