/*
 * Assembles the fields that every analytics event starts with, using five injected use cases.
 * Callers add their own keys to the returned mutable map and then schedule it. Each call builds a
 * fresh map, so callers never share one.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base

import javax.inject.Inject

class GetBaseAnalyticsMessageUseCase @Inject constructor(
    private val getAndroidIdUseCase: GetAndroidIdUseCase,
    private val getAppVersionNameUseCase: GetAppVersionNameUseCase,
    private val getOsNameUseCase: GetOsNameUseCase,
    private val getApiVersionUseCase: GetApiVersionUseCase,
    private val getLocaleUseCase: GetLocaleUseCase
) {

    /**
     * The linked map keeps insertion order, so keys always come out as label, androidId,
     * appVersion, osName, apiVersion, locale. The androidId entry holds the IDFA value, and
     * fetching it also updates ReferrerStorage.
     */
    suspend operator fun invoke(label: String): LinkedHashMap<String, Any?> {
        return linkedMapOf<String, Any?>().apply {
            put("label", label)
            // This is the only step that suspends; the others return at once.
            put("androidId", getAndroidIdUseCase())
            put("appVersion", getAppVersionNameUseCase())
            put("osName", getOsNameUseCase())
            put("apiVersion", getApiVersionUseCase())
            put("locale", getLocaleUseCase())
        }
    }
}
