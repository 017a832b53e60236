/*
 * Sends one event map to a remote service and reports only whether it was accepted.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries

internal interface IRemoteLogApi {

    /**
     * Values in params may be null, so implementations must accept null entries.
     */
    suspend fun sendEvent(
        params: Map<String, Any?>
    ): Boolean
}
