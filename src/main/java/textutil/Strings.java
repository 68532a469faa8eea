package textutil;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Strings {
  private Strings() {}

  /**
   * Replaces each "%s" with the next argument in order and never throws on a failing toString.
   * Example: ("%s-%s", 1) gives "1-%s", and ("%s", 1, 2) gives "1 [2]".
   */
  public static String lenientFormat(String template, Object... args) {
    // convert every argument to its string form first
    for (int i = 0; i < args.length; i++) {
      Object current = args[i];
      if (current == null) {
        current = "null";
      } else try {
        current = ((Object) current).toString();
      } catch (Exception e) {
        // Default toString() behavior - see Object.toString()
        String objectToString =
            ((Object) current).getClass().getName()
                + '@'
                + Integer.toHexString(System.identityHashCode((Object) current));

        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);

        // The placeholder records the class, the identity hash and the exception type, so the
        // output shows which argument failed.
        current = "<" + objectToString + " threw " + e.getClass().getName() + ">";
      }

      // args is overwritten in place with string forms, so a caller's array is changed.
      args[i] = current;
    }

    // initial estimate is 16 extra chars for each arg, whether used or not in the template
    StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }
}
