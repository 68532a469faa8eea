/*
 * Forwards a loaded Bitmap to a single function, like BitmapCallback, but also reports a cleared
 * load. Both clearing and failure pass null, so the function cannot tell those two cases apart.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.image.BaseCallback;
import kotlin.jvm.functions.Function1;

public final class BitmapCallbackWithCancel extends BaseCallback {
    public final Function1 callback;

    public BitmapCallbackWithCancel(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onLoadCleared() {
        callback.invoke(null);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        callback.invoke(bitmap);
    }

    @Override
    public final void onLoadFailed() {
        callback.invoke(null);
    }
}
