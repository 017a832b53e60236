package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity

/**
 * A status code and message pair. The code is a Long, not an Int.
 */
data class ApiError(
    val statusCode: Long,
    val message: String
)
