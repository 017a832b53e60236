package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint

/**
 * Responsible for
 * rule reason,
 * fallback strategy,
 * constraint execution
 */
interface IConstraint {
    /**
     * Why this constraint exists
     * @return the code, tag, or message explaining the constraint
     */
    val reason: String

    /**
     * Callback from constraint result
     * @param resolve TRUE if constraint met, FALSE otherwise
     */
    fun execute(resolve: Callback)

    /**
     * In case when constraint is not met what to do
     * @return the tag/code/ action about fallback
     */
    val fallback: ConstraintFallback
        get() = ConstraintFallback.NONE
}
