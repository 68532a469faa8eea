/*
 * Marker interface that extends BaseAction and adds no members.
 */
package app.actions;

public interface RetryAction extends BaseAction {
}
