/*
 * Defines a sink for plain messages, debug lines with an optional tag, and throwables.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log

/**
 * A logging backend that Logify hands its messages and caught throwables to.
 */
interface ILogifyCatch {
    fun log(message: String?)
    fun e(t: Throwable?)
    fun d(message: String?)
    fun d(tag: String, message: String?)
}
