/*
 * Holds int view-tag identifiers as public static fields, and the private constructor blocks
 * instantiation.
 */
package androidx.fragment;

public final class R$id {
    private R$id() {
    }

    /**
     * Read from another R class when this class initializes, unlike the two literal values below.
     */
    public static int fragment_container_view_tag = com.accordancebible.com.R.id.fragment_container_view_tag;
    public static int special_effects_controller_view_tag = 2131362360;
    public static int visible_removing_fragment_view_tag = 2131362481;

}
