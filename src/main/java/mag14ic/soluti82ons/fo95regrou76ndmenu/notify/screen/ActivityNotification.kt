/*
 * A base activity whose only shared behaviour is rounding the top corners of the subclass's bottom
 * sheet. Subclasses supply the sheet id and their own intent handling through the abstract
 * methods. applyRounded runs inside onCreate right after super.onCreate, so it depends on the
 * subclass layout already being set.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.app.AppCompatActivity

import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig

/**
 * Shared base class. Subclasses give the sheet view id and read their own extras.
 */
abstract class ActivityNotification : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the sheet through bottomSheetId, so the subclass layout must already be set
        // when this runs.
        applyRounded()
    }

    /**
     * bottomSheetId() must name a view that is already in the content view when onCreate reaches
     * this call.
     */
    private fun applyRounded() {
        // Зададим обрезание для bottomSheet
        val view = findViewById<View>(bottomSheetId())
        // Below API 21 the corners stay square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The radius is in pixels, so its visible curve shrinks on denser screens.
            val curveRadius = 20f
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // Height plus radius hides the bottom corners below the view, leaving only the
                    // top rounded.
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
            view.clipToOutline = true
        }
    }

    /**
     * The base class never calls this. Each subclass decides when to read its intent.
     */
    abstract fun applyParams(intent: Intent)
    abstract fun bottomSheetId(): Int

    companion object {
        /**
         * The extra key for the MessageConfig, the same string the other sheet screens use.
         */
        const val ARG_PARAMS: String = "arg:params"

        fun run(context: Context, messageParams: MessageConfig) {
            val intent = Intent(context, ActivityNotification::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ActivityNotification.ARG_PARAMS, messageParams)
            context.startActivity(intent)
        }
    }
}
