package mag14ic.soluti82ons.fo95regrou76ndmenu.extensions

import com.google.gson.Gson

class GsonFactory private constructor() {
    /**
     * Returns a new Gson on each call; only the factory is shared.
     */
    fun create() = Gson()

    companion object {
        private val instance = GsonFactory()
        fun getInstance() = instance
    }
}
