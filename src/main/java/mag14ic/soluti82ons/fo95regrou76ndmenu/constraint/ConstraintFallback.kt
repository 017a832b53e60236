/*
 * Actions for when a constraint is not met; IConstraint defaults to NONE.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint

enum class ConstraintFallback {
    PUT_TO_INTERNET_QUEUE,
    NONE
}
