/*
 * Integer string resource IDs for the listening feature's labels, error and empty-state texts, and
 * formats. Like the other resource classes, this class cannot be instantiated and its fields are
 * not final.
 */
package app.quran.listening;

public final class R$string {
    private R$string() {
    }

    public static int add_to_favorite = 0x7f13001e;

    /**
     * API error text comes as two message parts plus a title, on consecutive IDs 0x7f130022 to
     * 0x7f130024.
     */
    public static int api_error_part_one_message = 0x7f130022;
    public static int api_error_part_two_message = 0x7f130023;
    public static int api_error_title = 0x7f130024;

    public static int bookmark = 0x7f130032;

    public static int connection_error_message = 0x7f130069;


    public static int copy = 0x7f13006f;








    /**
     * The empty states for bookmarks and for favourites each pair a message with a title.
     */
    public static int empty_bookmark_message = 0x7f13008a;
    public static int empty_bookmark_title = 0x7f13008b;
    public static int empty_favorite_message = 0x7f13008c;
    public static int empty_favorite_title = 0x7f13008d;








    public static int favorite_ayah = 0x7f1300a2;









    public static int juz_category_button_title = 0x7f1300d6;














    public static int offline_banner_title = 0x7f130196;



    public static int play_ayah = 0x7f1301a7;





    public static int recitation = 0x7f1301b8;






    public static int remove_favorite = 0x7f1301ba;


    public static int retry = 0x7f1301bc;

    public static int save = 0x7f1301c0;


    /**
     * The search empty state is likewise a description and title pair.
     */
    public static int search_empty_description = 0x7f1301c2;
    public static int search_empty_title = 0x7f1301c3;



    public static int setting = 0x7f1301cd;


    public static int share = 0x7f1301cf;



    public static int surah_address_format = 0x7f13036f;
    public static int surah_category_button_title = 0x7f130370;



    public static int surah_detail_format = 0x7f130371;





}
