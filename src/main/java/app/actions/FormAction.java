/*
 * Lists six form actions: submit, continue, next, cancel, resend and select.
 */
package app.actions;

public enum FormAction {
    SUBMIT,
    CONTINUE,
    NEXT,
    CANCEL,
    RESEND,
    SELECT
}
