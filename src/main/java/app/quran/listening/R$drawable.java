/*
 * Integer drawable resource IDs for the listening feature's icons and mascot image. The fields are
 * static but not final, so Java does not inline them into callers, which read the current value at
 * runtime. The private constructor blocks instances.
 */
package app.quran.listening;

public final class R$drawable {
    private R$drawable() {
    }

    /**
     * Fill and stroke variants of one icon sit on adjacent IDs, for example 0x7f0800b3 and
     * 0x7f0800b4.
     */
    public static int ic_archive_add_fill = 0x7f0800b3;
    public static int ic_archive_add_stroke = 0x7f0800b4;

    public static int ic_archive_minus_fill = 0x7f0800b5;

    public static int ic_archive_tick_fill = 0x7f0800b6;

    public static int ic_arrow_end = 0x7f0800b9;


    public static int ic_arrow_line_left = 0x7f0800bb;

    public static int ic_backward = 0x7f0800bd;

    public static int ic_clear = 0x7f0800c9;

    public static int ic_close = 0x7f0800cd;

    public static int ic_copy = 0x7f0800ce;



    public static int ic_donate = 0x7f0800d3;





    public static int ic_error_image = 0x7f0800d7;


    public static int ic_hide_password = 0x7f0800dc;



    public static int ic_info_circle_fill = 0x7f0800e0;





    public static int ic_menu = 0x7f0800ec;

    public static int ic_moon = 0x7f0800ed;

    public static int ic_more = 0x7f0800ee;

    public static int ic_more_circle_stroke = 0x7f0800ef;





























    public static int ic_next_audio = 0x7f0800f5;




    public static int ic_offline = 0x7f0800f6;


























    public static int ic_pause_audio = 0x7f0800fa;

    public static int ic_play_audio = 0x7f0800fb;


    public static int ic_previous_audio = 0x7f0800fd;

    public static int ic_previous_surah = 0x7f0800fe;

























    public static int ic_replay_audio = 0x7f080102;


    public static int ic_search = 0x7f080104;

    public static int ic_share = 0x7f080107;



    public static int ic_show_password = 0x7f080108;

    public static int ic_sound = 0x7f080109;
    /**
     * These occupy four consecutive IDs, 0x7f08010a to 0x7f08010d, one for each playback rate
     * named in the fields.
     */
    public static int ic_speed_0_5x = 0x7f08010a;
    public static int ic_speed_1_0x = 0x7f08010b;
    public static int ic_speed_1_5x = 0x7f08010c;
    public static int ic_speed_2_0x = 0x7f08010d;


    /**
     * The star variants (fill, remove stroke and stroke) sit on three consecutive IDs.
     */
    public static int ic_star_fill = 0x7f08010f;
    public static int ic_star_remove_stroke = 0x7f080110;
    public static int ic_star_stroke = 0x7f080111;

    public static int ic_sun = 0x7f080117;

    public static int ic_surah_name_decoration = 0x7f080118;






    /**
     * The translate icon comes in fill and stroke, on adjacent IDs.
     */
    public static int ic_translate_fill = 0x7f08011b;
    public static int ic_translate_stroke = 0x7f08011c;








    public static int img_mascot_happy = 0x7f080123;










    public static int is_arrow_start = 0x7f08012c;
    public static int is_next_surah = 0x7f08012d;

}
