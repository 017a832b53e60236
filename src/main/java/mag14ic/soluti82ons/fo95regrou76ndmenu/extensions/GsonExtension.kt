package mag14ic.soluti82ons.fo95regrou76ndmenu.extensions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The anonymous TypeToken subclass keeps T's generic arguments, e.g. List<String>, for Gson.
 */
inline fun <reified T> getGenericType(): Type = object : TypeToken<T>() {}.type
