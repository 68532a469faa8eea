/*
 * Singleton AyatFrameIconButtonUpdater; the private constructor leaves INSTANCE as the only
 * instance.
 */
package ui.empty;

public final
class SharedInstance
implements AyatFrameIconButtonUpdater {
	public static final SharedInstance INSTANCE = new SharedInstance();

	private
	SharedInstance() {
	}
}
