/*
 * Supplies Gson instances that are plain, pretty-printed, or that write HashMap values through
 * HashMapSerializer.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.HashMap

object GSONFactory {

    @JvmStatic
    fun create(): Gson = GsonBuilder().create()

    fun prettyPrint(): Gson = GsonBuilder().setPrettyPrinting().create()

    /**
     * Registered for exactly HashMap, so subclasses such as LinkedHashMap keep Gson's default map
     * handling.
     */
    fun withNativeOrder(): Gson = GsonBuilder()
            .registerTypeAdapter(HashMap::class.java, HashMapSerializer())
            .create()
}
