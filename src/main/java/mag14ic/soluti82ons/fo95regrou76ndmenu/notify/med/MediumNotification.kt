/*
 * Presents a MessageConfig's description in a bottom sheet on a dedicated activity started by run.
 * onCreate sets the layout, clips the sheet to rounded top corners, finishes the activity when the
 * sheet collapses, and opens the sheet 300 ms later. applyParams copies the description into the
 * sheet's single text view.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify.med

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior

import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.ResUtils

/**
 * Same sheet screen as the big variant, but it shows only the description text, with no button.
 */
class MediumNotification : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slide_notification_medium)
        applyRounded()

        // The launcher icon is found by its mipmap name through ResUtils.
        findViewById<ImageView>(R.id.iconView).setImageResource(ResUtils.getMipmapId(this, "ic_launcher"))
        // The layout must give bottomSheet a BottomSheetBehavior, or from throws.
        val behavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet))

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // No reaction while dragging. Only the state change below matters.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Быстро схлопнулось - закроем весь экран
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Closes the screen as soon as the sheet reaches the collapsed state, so it
                    // never rests half-shown.
                    finish()
                }
            }
        })

        // Развернём нашу шторку спустя 300 миллисекунд
        Handler(Looper.getMainLooper()).postDelayed({
            // Posted to the main looper, so it runs after onCreate has finished.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 300)

        // Fills the text synchronously, before the posted expand fires.
        applyParams(intent)
    }

    fun applyParams(intent: Intent) {
        // ARG_PARAMS must hold an MessageConfig. Without it, the non-null cast throws.
        val notifyParams = intent.extras?.get(ARG_PARAMS) as MessageConfig

        // The layout has no button, so buttonText is not read.
        findViewById<TextView>(R.id.textView).text = notifyParams.description

    }

    private fun applyRounded() {
        // Зададим обрезание для bottomSheet
        val view = findViewById<View>(R.id.bottomSheet)
        // Outline clipping needs API 21. Older devices show square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // In pixels, not dp.
            val curveRadius = 20f
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // The rect is 20 px taller than the view, so its lower corners sit off-view
                    // and only the top edge curves. For example, a height of 300 gives 320.
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
            view.clipToOutline = true
        }
    }

    companion object {
        /**
         * The key run writes and applyParams reads. Other sheet screens use the same string.
         */
        const val ARG_PARAMS: String = "arg:params"

        fun run(context: Context, messageParams: MessageConfig) {
            // NEW_TASK allows a start from a service or receiver context, and CLEAR_TASK leaves
            // this screen alone in its task.
            val intent = Intent(context, MediumNotification::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(MediumNotification.ARG_PARAMS, messageParams)
            context.startActivity(intent)
        }
    }
}
