/*
 * Declares an abstract type whose only member is an empty companion object.
 */
package payment.factories

abstract class ModuleCompanionHolder {
    companion object
}
