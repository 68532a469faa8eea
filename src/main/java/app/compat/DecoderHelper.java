/*
 * Static one-line helpers that set options on an Android ImageDecoder and clear the shadow colours
 * of a Material BottomAppBar. The decoder options are a hardware or software allocator and the
 * low-RAM memory size policy. Each method acts only on the object passed in and keeps no state.
 */
package app.compat;

import android.graphics.Color;
import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class DecoderHelper {

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void resetSpotShadowColor(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void resetAmbientShadowColor(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    /**
     * Casts source to ImageDecoder.Source and returns nothing. A non-null object of another type
     * throws ClassCastException, while null passes the cast.
     */
    public static void toImageSource(Object source) {
        ImageDecoder.Source finalSource = (ImageDecoder.Source) source;
    }

}
