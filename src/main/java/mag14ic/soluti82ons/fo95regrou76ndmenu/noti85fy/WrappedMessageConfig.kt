package mag14ic.soluti82ons.fo95regrou76ndmenu.noti85fy

import android.os.Parcel
import android.os.Parcelable
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.M20e5ssageConfig

class WrappedMessageConfig(
    val config: M20e5ssageConfig,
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
            return WrappedMessageConfig(
                config = parcel.readParcelable<M20e5ssageConfig>(WrappedMessageConfig::class.java.classLoader)!!,
                configTag = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WrappedMessageConfig?> {
            return arrayOfNulls(size)
        }
    }
}
