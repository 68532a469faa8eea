/*
 * Registry of transcoder entries, each mapping a source class to a target class. It is queried for
 * the target classes that can serve a requested conversion.
 */
package image.transcode;

import java.util.ArrayList;

/** Holds {@link Transcoder} entries and looks up the classes they can transcode to. */
public class TranscoderRegistry {
  public final ArrayList<TranscoderEntry> transcoders = new ArrayList<>();

  public final synchronized ArrayList getTranscodeClasses(Class fromClass, Class toClass) {
    ArrayList transcodeClasses = new ArrayList<>();
    // No need to transcode if the classes match.
    if (toClass.isAssignableFrom(fromClass)) {
      // In this case the result holds only toClass, even when registered entries would also match.
      transcodeClasses.add(toClass);
      return transcodeClasses;
    }
    for (TranscoderEntry entry : transcoders) {
      // An entry qualifies when it accepts fromClass or a supertype of it and yields toClass or a
      // subtype of it. For example, for Bitmap to Drawable, an entry from Bitmap to BitmapDrawable
      // adds BitmapDrawable. The contains check drops repeated targets, and with no match the list
      // comes back empty, not null.
      if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)
          && !transcodeClasses.contains(entry.toClass)) {
        transcodeClasses.add(entry.toClass);
      }
    }
    return transcodeClasses;
  }

  public static final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Transcoder transcoder;

    public TranscoderEntry(Class<Object> fromClass, Class<Object> toClass,
        Transcoder transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }
  }
}
