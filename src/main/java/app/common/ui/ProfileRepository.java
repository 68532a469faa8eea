/*
 * An eager singleton with no state; the private constructor leaves INSTANCE as the only instance.
 */
package app.common.ui;

public final class ProfileRepository { public static final ProfileRepository INSTANCE = new ProfileRepository(); private ProfileRepository() {}
}
