/*
 * Integer font resource IDs for four weights of a default family and three of the vazeh family,
 * kept in non-final static fields.
 */
package app.quran.listening;

public final class R$font {
    private R$font() {
    }

    public static int bold = 0x7f090000;
    public static int medium = 0x7f090002;
    public static int regular = 0x7f090008;
    public static int semi_bold = 0x7f090009;
    public static int vazeh_bold = 0x7f09000b;
    public static int vazeh_regular = 0x7f09000c;
    public static int vazeh_semibold = 0x7f09000d;
}
