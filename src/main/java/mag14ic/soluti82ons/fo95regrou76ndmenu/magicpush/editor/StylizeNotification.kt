/*
 * Applies a custom layout to a notification builder when the pushed message asks for styling. edit
 * parses the style JSON held by the notification context. buildRemoteView then fills a
 * UiPushWrapper with the decoded title and message, the parsed colors, the button and an icon, and
 * the wrapper's layout becomes the notification's content view. Decoders added before edit take
 * part in decoding the title and message. The constructor used decides the icon: a supplied
 * bitmap, one loaded from the context's icon field, or none when lockIcon is set.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.editor

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.google.gson.GsonBuilder
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity.MagicPushNotificationContext
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.IEditorNotify
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.UiPushWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.IconLoader

class StylizeNotification : IEditorNotify {
    private val notifyContext: MagicPushNotificationContext
    /**
     * Bitmap supplied by the caller; when set, it is used instead of loading the context's icon.
     */
    private var icon: Bitmap? = null
    /**
     * When true, the icon is hidden even if a bitmap or icon value is available.
     */
    private var lockIcon = false

    constructor(messageParams: MagicPushNotificationContext) {
        notifyContext = messageParams
    }

    constructor(notifyContext: MagicPushNotificationContext, icon: Bitmap?) {
        this.notifyContext = notifyContext
        this.icon = icon
    }

    constructor(notifyContext: MagicPushNotificationContext, lockIcon: Boolean) {
        this.notifyContext = notifyContext
        this.lockIcon = lockIcon
    }

    /**
     * Shared by addDecoder and addDecoders; decoders must be added before edit runs to affect the
     * text it renders.
     */
    var decoder = TemplateDecoder.build()

    fun addDecoder(decode: IDecode) {
        decoder.addDecoder(decode)
    }

    fun addDecoders(decoders: List<IDecode>) {
        decoder.addDecoders(decoders)
    }

    override fun edit(context: Context, builder: NotificationCompat.Builder) {
        // Both the stylize flag and a non-empty styleTag are required. styleTag is JSON that is
        // parsed into MessageStyle.
        if (notifyContext.stylize && notifyContext.styleTag.isNotEmpty()) {
            // Malformed style JSON makes fromJson throw, and nothing here catches it.
            val params = GsonBuilder()
                    .create().fromJson(notifyContext.styleTag, MessageStyle::class.java)
            val notificationLayout = buildRemoteView(context, params).notificationLayout
            // The same layout is set for both views, so the expanded notification matches the
            // collapsed one.
            builder.setCustomContentView(notificationLayout)
            builder.setCustomBigContentView(notificationLayout)
        }
    }


    private fun buildRemoteView(context: Context, params: MessageStyle): UiPushWrapper {
        return UiPushWrapper(context).apply {
            setTitle(decoder.decode(notifyContext.title))
            setMessage(decoder.decode(notifyContext.message))

            setBackgroundColor(params.backgroundColor)
            setButtonColor(params.buttonColor)
            setTitleTextColor(params.titleColor)
            setMessageTextColor(params.messageColor)
            setButtonTextColor(params.buttonTextColor)

            // An empty button text hides the button; the text is still set either way.
            buttonVisible(notifyContext.buttonText.isNotEmpty())
            setButtonText(notifyContext.buttonText)

            if (!lockIcon) {
                if (icon != null)
                    setIconBitmap(icon)
                else {
                    // Falls back to loading the context's icon; if the loader returns null, no
                    // icon bitmap is set.
                    IconLoader.loadIcon(context, notifyContext.icon)?.let {
                        setIconBitmap(it)
                    }
                }
            } else {
                iconVisible(false)
            }
        }
    }

}
