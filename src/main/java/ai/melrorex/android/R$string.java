/*
 * Holds integer identifiers for string resources. Each field is only a key for looking up text
 * through the platform's resource APIs, so reading a field yields a number, not the string itself.
 * The fields are static but not final, so code can reassign them.
 */
package ai.melrorex.android;

public final class R$string {
    public static int app_name = 2131951658;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951697;

    public static int gcm_defaultSenderId = 2131951795;

    public static int google_api_key = 2131951805;

    public static int google_app_id = 2131951806;

    public static int google_crash_reporting_api_key = 2131951807;

    public static int google_storage_bucket = 2131951808;

    public static int home = 2131951814;

    public static int leaderboard = 2131951832;

    public static int not_now = 2131952020;

    public static int profile = 2131952047;

    public static int project_id = 2131952048;

    public static int quran = 2131952052;

    public static int update_now = 2131952518;

    private R$string() {}
  }
