/*
 * Handles a tap on one of the app's notifications, then hands control to the app's launcher
 * activity and closes itself. onCreate injects the notification manager and cancels the tapped
 * notification when a PUSH_ID extra is present. It then runs the same three steps as onNewIntent:
 * track the tap by its EVENT_TYPE, cache magic push notifications, and start the app with the
 * intent's extras. Only onCreate cancels the notification; a new intent delivered to a live
 * instance skips that step.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.DiHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.Tracker
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.NotificationController
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.rn.MagicPush
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.intentToNotification
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.toMap
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.OneSignalCustom
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.Params
import org.json.JSONException
import org.json.JSONObject

class NotifyOpenHandler : Activity() {

    /**
     * Filled by inject(), which has to run before hidePush reads it, or the lateinit access
     * throws.
     */
    @Inject
    protected lateinit var notificationManagerCompat: NotificationManagerCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        // A missing PUSH_ID yields -1, which counts as absent, so nothing is canceled; for
        // example, PUSH_ID 42 cancels notification 42.
        intent.getIntExtra(KEY_PUSH_ID, DEFAULT_INT).takeIf { it != DEFAULT_INT }?.let {
            hidePush(it)
        }

        // Tracking and caching run before the launch, so open listeners are notified before the
        // app is started.
        handleAnalytic(intent)
        saveNotification(intent)
        startAndFinish(intent)
    }

    private fun inject() = with(DiHelper.appComponent) {
        inject(this@NotifyOpenHandler)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAnalytic(intent)
        saveNotification(intent)
        startAndFinish(intent)
    }

    private fun hidePush(pushId: Int) {
        notificationManagerCompat.cancel(pushId)
    }

    private fun handleAnalytic(intent: Intent) {
        // The EVENT_TYPE extra picks the event name; for example, BATTERY_LOW_EVENT sends the
        // copied extras as AN_battery_low_click. The !! means an intent without extras throws
        // here.
        when (intent.extras!!.getString(EventTag.EVENT_TYPE, "")) {
            "EVENT_BIG_NOTIFICATION_FROM_RESOURCES" -> {
                intent.extras?.let {
                    track(it, "AN_cycle_push_click")
                }
            }
            "EVENT_FOREGROUND_SIMPLE" -> {
                intent.extras?.let {
                    track(it, "AN_simple_foreground_click")
                }
            }
            "EVENT_APP_STATE" -> {
                // The config tag becomes the event prefix, so tag foo gives foo_click; a missing
                // key gives an empty tag and the event _click.
                val tag = intent.extras?.getString(EventTag.CONFIG_TAG, "") ?: "app_state_error_tag"
                val param = Bundle().apply {
                    putString("package", intent.extras?.getString("package") ?: "none")
                }
                Tracker.anyEvent(this, param, "${tag}_click")
            }
            "BATTERY_LOW_EVENT" -> intent.extras?.let {
                track(it, "AN_battery_low_click")
            }
            "BATTERY_CHARGE_EVENT" -> intent.extras?.let {
                track(it, "AN_battery_charge_click")
            }
            "INSTALL_APP_EVENT" -> intent.extras?.let {
                track(it, "AN_package_added_click")
            }
            "REMOVE_APP_EVENT" -> intent.extras?.let {
                track(it, "AN_package_removed_click")
            }
            "EVENT_UNLOCK_PHONE" -> Tracker.anyEvent(this, intent.extras, "AN_unlock_click")
            "EVENT_MAGIC_PUSH" -> {
                val param = intent.extras?.toMap() ?: HashMap()

                NotificationController.sendClickEvent(this, param)
                // Tracker.anyEvent runs inside apply after the three puts, so it receives the
                // filled bundle; a missing ID key is sent as an empty string.
                Bundle().apply {
                    putString("mailing_id", intent.extras?.getString("mailingId", "") ?: "none")
                    putString("template_id", intent.extras?.getString("templateId", "") ?: "none")
                    putString("sequence_id", intent.extras?.getString("sequenceId", "") ?: "none")
                    Tracker.anyEvent(this@NotifyOpenHandler, this, "MP_notification_opened")
                }

            }
            else -> {
                // Any other event type is tracked as a generic open, then a OneSignal payload, if
                // present, is parsed and handed to OneSignalCustom; bad JSON is only logged, so
                // the app still launches.
                Tracker.trackOpen(this, intent.extras)
                try {
                    val payloadData = intent.extras!!.getString(Params.ONE_SIGNAL_PAYLOAD_DATA)
                    payloadData?.let { OneSignalCustom.getInstance().handleNotificationOpen(JSONObject(it)) }
                } catch (e: JSONException) {
                    Logify.e(e)
                }
            }
        }
    }

    /**
     * Copies each extra into a new bundle through getString, renaming the PUSH_FLOW key to
     * push_flow; extras that are not strings arrive as null.
     */
    private fun track(extras: Bundle, tag: String) {
        val bundle = Bundle()
        extras.keySet().forEach { key ->
            val value = extras.getString(key)
            when (key) {
                EventTag.PUSH_FLOW -> bundle.putString(KEY_PUSH_FLOW, value)
                else -> bundle.putString(key, value)
            }
        }
        Tracker.anyEvent(this, bundle, tag)
    }

    private fun startAndFinish(intent: Intent) {
        startOrResumeApp(this, intent)
        // Finishing right after the launch keeps this activity from staying in the task.
        finish()
    }

    private fun saveNotification(intent: Intent) {
        val eventType = intent.extras!!.getString(EventTag.EVENT_TYPE, "")
        // Only magic push taps are cached; other event types leave the cache and listeners alone.
        if (eventType.contentEquals("EVENT_MAGIC_PUSH")) {
            val notifyContext = intentToNotification(intent)
            MagicPush.cacheOpenNotification(notifyContext)
            MagicPush.notifyOpenListeners()
        }

    }

    private fun startOrResumeApp(inContext: Activity, intent: Intent?) {
        // Assigning flags replaces the launch intent's flags with FLAG_ACTIVITY_NEW_TASK; the !!
        // throws if the package has no launch intent.
        val launchIntent: Intent = inContext.packageManager
                .getLaunchIntentForPackage(inContext.packageName)!!
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        // The tapped intent's extras travel on, so the app can see which notification opened it.
        intent?.extras?.let {
            launchIntent.putExtras(it)
        }
        launchIntent.setPackage(null)
        inContext.startActivity(launchIntent)
    }

    companion object {
        /**
         * Sentinel for a missing PUSH_ID extra, so a notification whose ID is -1 is never canceled
         * here.
         */
        private const val DEFAULT_INT = -1
        private const val KEY_PUSH_ID = "PUSH_ID"
        private const val KEY_PUSH_FLOW = "push_flow"
    }

}
