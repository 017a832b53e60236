/*
 * Carries a MessageConfig and a tag string through a Parcel, writing and reading both fields in
 * one fixed order so the pair can be rebuilt intact.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify

import android.os.Parcel
import android.os.Parcelable
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig

class WrappedMessageConfig(
    val config: MessageConfig,
    val configTag: String
) : Parcelable {
    /**
     * Write order must match createFromParcel: config first, then configTag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
        parcel.writeString(configTag)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WrappedMessageConfig> {
        override fun createFromParcel(parcel: Parcel): WrappedMessageConfig {
            // The class loader lets MessageConfig be resolved; the !! makes a parcel holding a
            // null config or tag throw instead of building a partial object.
            return WrappedMessageConfig(
                config = parcel.readParcelable<MessageConfig>(WrappedMessageConfig::class.java.classLoader)!!,
                configTag = parcel.readString()!!)
        }

        /**
         * Entries start as null, which matches the nullable element type.
         */
        override fun newArray(size: Int): Array<WrappedMessageConfig?> {
            return arrayOfNulls(size)
        }
    }
}
