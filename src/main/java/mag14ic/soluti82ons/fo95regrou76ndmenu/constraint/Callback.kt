/*
 * Receives a constraint's boolean outcome, possibly later, from IConstraint.execute.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint

interface Callback {
    fun resolve(resolve: Boolean)
}
