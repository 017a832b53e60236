/*
 * Supplies the download time limit, in milliseconds, for the speed check.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.entity

interface DownloadTimeoutGetter {

    fun getTimeoutValue(): Long

}
