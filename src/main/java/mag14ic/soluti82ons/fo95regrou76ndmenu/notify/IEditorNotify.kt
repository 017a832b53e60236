/*
 * Editors change the builder they receive in place and return nothing. Edits from several editors
 * therefore add up in the order they are called.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Changes a notification before it is shown: Notify.applyEditors hands each editor the
 * notification's builder.
 */
interface IEditorNotify {
    fun edit(context: Context, builder: NotificationCompat.Builder)
}
