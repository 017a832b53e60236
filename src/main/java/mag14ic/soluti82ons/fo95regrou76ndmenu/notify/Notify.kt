/*
 * Wraps NotificationCompat so that posting takes three steps: configure a NotifyBuilder, call
 * build, then optionally apply editors and call show on the result. build registers the channel
 * with the chosen importance every time it runs. It also keeps the Notify it returns, so
 * NotifyBuilder.show reuses that instance instead of building a second one.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlin.random.Random

/**
 * A notification under its id: Notify.Builder(context) collects the id, channel and text, build()
 * creates the channel and gives the Notify with its NotificationCompat builder, editors change
 * that builder, and show() posts it.
 */
class Notify private constructor(
    private val context: Context,
    val builder: NotificationCompat.Builder,
    val id: Int
) {

    /**
     * Importance of the channel (Android 8 and later) and priority of the notification (before).
     */
    enum class NotifyImportance(val importance: Int, val priority: Int) {
        DEFAULT(NotificationManagerCompat.IMPORTANCE_DEFAULT, NotificationCompat.PRIORITY_DEFAULT),
        MAX(NotificationManagerCompat.IMPORTANCE_MAX, NotificationCompat.PRIORITY_MAX)
    }

    /**
     * Editors run in argument order against the one shared builder. Returning this lets show be
     * chained.
     */
    fun applyEditors(vararg editors: IEditorNotify): Notify {
        editors.forEach { it.edit(context, builder) }
        return this
    }

    fun show() {
        // builder.build() runs only at show time, so every editor change made before this call is
        // included. Posting again under the same id replaces the earlier notification.
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    class NotifyBuilder internal constructor(private val context: Context) {
        /**
         * Stays 0 unless setId or setRandomId is called.
         */
        private var id = 0
        private var ongoing = false
        /**
         * The default channel id is the package name. build also uses it as the channel name when
         * none is set.
         */
        private var channelId = context.packageName
        private var channelName: String? = null
        private var channelDescription: String? = null
        private var title: CharSequence? = null
        private var content: CharSequence? = null
        private var showBadge = true
        private var importance = NotifyImportance.DEFAULT
        /**
         * Written by build and read by show, so calling show after build posts the same Notify.
         */
        private var notify: Notify? = null

        fun setId(id: Int) = apply { this.id = id }

        /**
         * nextInt excludes its upper bound, so the id lies between 1 and Int.MAX_VALUE - 1 and is
         * never 0.
         */
        fun setRandomId() = apply { id = Random.nextInt(1, Int.MAX_VALUE) }

        fun setOngoing(ongoing: Boolean) = apply { this.ongoing = ongoing }

        fun setChannelId(channelId: String) = apply { this.channelId = channelId }

        fun setChannelName(channelName: String?) = apply { this.channelName = channelName }

        fun setChannelDescription(channelDescription: String?) =
            apply { this.channelDescription = channelDescription }

        fun setTitle(title: CharSequence?) = apply { this.title = title }

        fun setContent(content: CharSequence?) = apply { this.content = content }

        fun setShowBadge(showBadge: Boolean) = apply { this.showBadge = showBadge }

        fun setImportance(importance: NotifyImportance) = apply { this.importance = importance }

        fun build(): Notify {
            // Runs on every build. Re-creating an existing channel updates its name and
            // description, but the platform keeps the importance it was first created with.
            NotificationManagerCompat.from(context).createNotificationChannel(
                NotificationChannelCompat.Builder(channelId, importance.importance)
                    .setName(channelName ?: channelId)
                    .setDescription(channelDescription)
                    .setShowBadge(showBadge)
                    .build()
            )
            // The small icon is the app's own icon. Auto-cancel removes the notification once it
            // is tapped.
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(ongoing)
                .setAutoCancel(true)
                .setPriority(importance.priority)
            // also stores the result so that NotifyBuilder.show does not build again.
            return Notify(context, builder, id).also { notify = it }
        }

        /**
         * Shows what build() gave, with the editors applied to it since.
         */
        fun show() {
            (notify ?: build()).show()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call Notify.Builder(context) much like a constructor. Each call
         * returns a fresh NotifyBuilder.
         */
        @JvmStatic
        fun Builder(context: Context) = NotifyBuilder(context)
    }
}
