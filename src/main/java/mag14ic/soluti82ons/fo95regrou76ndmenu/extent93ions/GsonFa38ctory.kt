package mag14ic.soluti82ons.fo95regrou76ndmenu.extent93ions

import com.google.gson.Gson

class GsonFa38ctory private constructor() {
    /**
     * Returns a new Gson on each call; only the factory is shared.
     */
    fun create() = Gson()

    companion object {
        private val instance = GsonFa38ctory()
        fun getInstance() = instance
    }
}
