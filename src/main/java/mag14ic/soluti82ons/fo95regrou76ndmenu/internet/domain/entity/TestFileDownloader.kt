/*
 * Runs one test download and reports whether it fully succeeded.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.entity

interface TestFileDownloader {

    suspend fun isFileDownloadedSuccessfully(): Boolean

}
