/*
 * An abstract base declaring reset plus ready and empty checks.
 */
package io;

public abstract class AyatButtonUpdater {

public abstract void reset();

public abstract boolean isReady();
public abstract boolean isEmpty();

}
