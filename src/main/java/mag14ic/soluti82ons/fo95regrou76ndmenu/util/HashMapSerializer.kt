package mag14ic.soluti82ons.fo95regrou76ndmenu.util

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.HashMap

// Writes a string map as a flat JSON object in the map's own iteration order
class HashMapSerializer : JsonSerializer<HashMap<String, String>> {
    public override fun serialize(
            src: HashMap<String, String>?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?): JsonElement {
        val json = JsonObject()
        // A null map still yields an empty object rather than JSON null, and null values become
        // JSON null properties.
        src?.entries?.forEach { (key, value) ->
            json.addProperty(key, value)
        }
        return json
    }
}
