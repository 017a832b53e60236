/*
 * Converts push payloads between the shapes they pass through. FCM RemoteMessage data becomes
 * WorkManager Data, and Data or Intent extras become a MagicPushNotificationContext. Maps and
 * bundles are converted back and forth. It also reads the FCM token, blocking until Firebase
 * answers when none is saved, and parses payload flags with a lenient boolean check.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.Data
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity.MagicPushNotificationContext
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData

/**
 * Payload key holding the mailing id, read back as the context's mailingId.
 */
const val incomingMailingId = "mailingId"

/**
 * Copies every FCM data entry as a string; null arguments add no key. WorkManager Data over its 10
 * KB limit throws on build.
 */
internal fun RemoteMessage.toWorkerData(
    channelData: NotificationChannelData? = null,
    shouldWaitForInternetConnection: Boolean? = null
) =
    Data.Builder().also { builder ->
        data.forEach {
            // Payload entries go in first, so the keys below replace any same-named payload entry.
            builder.putString(it.key, it.value)
        }
        // Inside this block "it" is the Gson instance, hence the named parameter.
        Gson().also {
            // KEY_NOTIFICATION_CHANNEL_DATA holds the channel as a JSON string, so whatever reads
            // it must parse it back from JSON.
            channelData?.also {notNullChannelData ->
                builder.putString("KEY_NOTIFICATION_CHANNEL_DATA", it.toJson(notNullChannelData))
            }
            shouldWaitForInternetConnection?.also {
                // Unlike every payload entry, this is stored as a Boolean. It must be read with
                // getBoolean, because getString gives null for it.
                builder.putBoolean("KEY_SHOULD_WAIT_FOR_INTERNET", it)
            }
        }
    }.build()

/**
 * Missing keys take placeholders. The notification id comes from collapseId, and params keeps
 * every entry.
 */
fun Data.toNotificationContext() =
    MagicPushNotificationContext(
        id = this.getString("collapseId") ?: "none",
        title = this.getString("title") ?: "",
        message = this.getString("body") ?: "",
        mailingId = this.getString(incomingMailingId) ?: "none_toNotificationContext",
        templateId = this.getString("templateId") ?: "none_toNotificationContext",
        pushFlow = this.getString("push_flow") ?: "none",
        stylize = this.getString("stylize")?.toUnsafeBoolean() ?: false,
        icon = this.getString("icon") ?: "",
        buttonText = this.getString("buttonText") ?: "",
        styleTag = this.getString("styleTag") ?: "",
        params = this.toMap()
    )

/**
 * Non-string values come back as null from getString and are stored as null.
 */
internal fun Data.toBundle() = Bundle().apply {
    // keyValueMap covers every entry. For example, a Boolean KEY_SHOULD_WAIT_FOR_INTERNET becomes
    // a null string in the bundle.
    keyValueMap.keys.onEach {
        this.putString(it, this@toBundle.getString(it))
    }
}

/**
 * Values keep their stored types, so a channel JSON string and a Boolean flag can sit side by side
 * in the result.
 */
internal fun Data.toMap() = keyValueMap ?: hashMapOf<String, Any>()
/**
 * Null bundle values become empty strings, so the map holds no nulls.
 */
fun Bundle.toMap() = hashMapOf<String, Any>().apply {
    // get is used instead of getString, so values of any type are kept. For example, an Int extra
    // 3 stays an Int.
    this@toMap.keySet().forEach { key ->
        this[key] = this@toMap.get(key) ?: ""
    }
}

/**
 * Accepts only these scalar types. Any other value, arrays included, throws
 * IllegalArgumentException.
 */
fun Map<String, Any>.toWorkerData() =
    Data.Builder().also { builder ->
        keys.forEach {
            // Each value is matched by its runtime type. The first unsupported value, such as a
            // Short, throws and aborts the build, so no partial Data is returned.
            when (val value = get(it)) {
                is String -> builder.putString(it, value)
                is Boolean -> builder.putBoolean(it, value)
                is Int -> builder.putInt(it, value)
                is Long -> builder.putLong(it, value)
                is Float -> builder.putFloat(it, value)
                is Byte -> builder.putByte(it, value)
                is Double -> builder.putDouble(it, value)
                else -> throw IllegalArgumentException()
            }
        }
    }.build()

/**
 * Null values become empty strings.
 */
fun Map<String, String>.toData() =
    Data.Builder().also { builder ->
        keys.forEach {
            builder.putString(it, get(it) ?: "")
        }
    }.build()

/**
 * Same mapping as toNotificationContext, but the mailing and template ids default to empty strings. With no extras every
 * field takes its default.
 */
fun intentToNotification(intent: Intent) =
    MagicPushNotificationContext(
        id = intent.extras?.getString("collapseId") ?: "none",
        title = intent.extras?.getString("title") ?: "",
        message = intent.extras?.getString("body") ?: "",
        mailingId = intent.extras?.getString(incomingMailingId) ?: "",
        templateId = intent.extras?.getString("templateId") ?: "",
        pushFlow = intent.extras?.getString("push_flow") ?: "none",
        stylize = intent.extras?.getString("stylize")?.toUnsafeBoolean() ?: false,
        icon = intent.extras?.getString("icon") ?: "",
        buttonText = intent.extras?.getString("buttonText") ?: "",
        styleTag = intent.extras?.getString("styleTag") ?: "",
        params = intent.extras?.toMap() ?: HashMap()
    )

// Returns the saved token, or blocks until Firebase delivers one when none is saved.
fun getFirebaseToken(context: Context): String {
    // Prefs.getToken gives an empty string when nothing was saved, and that emptiness is what
    // triggers the Firebase fetch.
    var pushToken = Prefs.getToken(context)
    if (pushToken.isEmpty()) {
        // A latch with a count of one lets this thread wait for the single listener callback,
        // which counts down whether or not the task succeeded.
        val countDownLatch = CountDownLatch(1)
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    // On failure the empty saved token is returned. A fetched token is not saved
                    // here.
                    pushToken = task.result
                }
                // Counting down outside the success branch keeps a failed fetch from blocking the
                // caller forever.
                countDownLatch.countDown()
            })
        // Must run off the main thread. Task listeners are dispatched there, so awaiting on it
        // never returns.
        countDownLatch.await()
    }
    // pushToken may be written on the listener's thread. The latch's countDown and await order
    // that write before this read.
    return pushToken
}

/**
 * Case-insensitive, so "TRUE" gives true; anything else, "1" included, gives false.
 */
fun String.toUnsafeBoolean(): Boolean = this.contentEquals("true", true)
