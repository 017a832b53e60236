/*
 * Attaches a tap action to push notifications: a handler holds a bundle of event extras, and when
 * asked to edit a notification builder it sets a content PendingIntent that launches
 * NotifyOpenHandler with those extras. newInstance builds that bundle from the event type, the
 * flow, an optional config tag and extra string pairs. edit hands the builder to onCustomize,
 * which gets its PendingIntent from buildContentPendingIntent, which in turn gets its Intent from
 * buildContentIntent.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import java.security.SecureRandom

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler.NotifyDismissHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler.NotifyOpenHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.IEditorNotify

/**
 * extras may be null; the launched intent then carries no event data.
 */
class EditActionsHandler(private val extras: Bundle?): IEditorNotify {
    companion object {
        private const val KEY_PUSH_ID = "PUSH_ID"
        fun newInstance(
            eventType: String,
            pushFlow: String?,
            configTag: String?,
            additionalData: Map<String, String> = emptyMap()
        ): EditActionsHandler {
            // additionalData is written after the fixed keys, so an entry keyed
            // EventTag.EVENT_TYPE replaces eventType; pushFlow is stored even when null, while a
            // null configTag leaves its key absent.
            val bundle = Bundle().apply {
                putString(EventTag.EVENT_TYPE, eventType)
                putString(EventTag.PUSH_FLOW, pushFlow)
                if (configTag != null) {
                    putString(EventTag.CONFIG_TAG, configTag)
                }
                putStringMap(additionalData)
            }

            return EditActionsHandler(
                bundle
            )
        }
    }



    private val clickActivity: Class<*> = NotifyOpenHandler::class.java
    private val deleteNotifyActivity: Class<*> = NotifyDismissHandler::class.java


    override fun edit(context: Context, builder: NotificationCompat.Builder) {
        onCustomize(context, builder)
    }

    fun onCustomize(context: Context, builder: NotificationCompat.Builder) {
        val activity = Intent(context, clickActivity)
        activity.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        extras?.let { activity.putExtras(it) }

        val contentIntent = buildContentPendingIntent(context)
        builder.setContentIntent(contentIntent)
    }

    fun buildContentPendingIntent(context: Context, pushId: Int? = null): PendingIntent {
        val random = SecureRandom()
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT
        // A random request code keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification whose
        // intent matches.
        return PendingIntent.getActivity(
            context,
            random.nextInt(),
            buildContentIntent(context, pushId),
            flag
        )
    }

    fun buildContentIntent(context: Context, pushId: Int? = null): Intent {
        return Intent(context, clickActivity).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )

            // The qualifier is needed because inside apply a bare extras would resolve to the
            // Intent's own extras property.
            this@EditActionsHandler.extras?.let { putExtras(it) }

            // Without pushId no PUSH_ID extra is added, and onCustomize never passes one.
            pushId?.let { putExtra(KEY_PUSH_ID, it) }
        }
    }
}

/** Puts each entry of the map as a string extra. */
private fun Bundle.putStringMap(map: Map<String, String>) {
    map.forEach { (key, value) -> putString(key, value) }
}
