package mag14ic.soluti82ons.fo95regrou76ndmenu.permission

/** Base interface for permission helpers. */
interface IAutoPermission {
    /**
     * Starts the grant flow; hasPermission reports whether it succeeded.
     */
    fun requestPermission()
    fun hasPermission(): Boolean
    fun closePermissionScreen()
}
