/*
 * Room type converters that store a String-keyed map as a JSON text column and parse it back with
 * Gson.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    @TypeConverter
    fun fromString(value: String): Map<String, Any?> {
        val mapType = object : TypeToken<Map<String, Any?>>() {}.type
        return Gson().fromJson(value, mapType)
    }

    @TypeConverter
    fun fromStringMap(map: Map<String, Any?>): String {
        return Gson().toJson(map)
    }
}
