/*
 * Holds string identifiers for intro and onboarding text about getting started and survey setup.
 */
package ai.melrorex.android.feature.intro;

public final class R$string {
    public static int get_ready_for_an_amazing_quran_learning_experience = 2131951801;
    public static int get_started = 2131951802;
    public static int learn_quran_everywhere = 2131951835;
    /**
     * Same value, 2131951841, as this field in the authentication R$string.
     */
    public static int lets_save_your_learning_journey = 2131951841;
    public static int preparing_a_personalized_learning_plan = 2131952045;
    public static int survey_intro = 2131952498;

    private R$string() {
    }
}
