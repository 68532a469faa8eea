/*
 * Empty marker type; LinkSessionProvider casts a provided value to it.
 */
package payments.link;

public interface LinkAccountState {
}
