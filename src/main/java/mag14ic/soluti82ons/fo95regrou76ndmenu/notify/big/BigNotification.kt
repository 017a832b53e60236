/*
 * Shows a full-screen activity whose bottom sheet holds the app icon and the description and
 * button text from a MessageConfig passed in the start intent. onCreate inflates the layout,
 * rounds the sheet's top corners, closes the screen when the sheet collapses, and expands the
 * sheet after a short delay. run is the entry point and can start it from any context.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify.big

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior

import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.ResUtils

/**
 * Shows the notification as a bottom sheet on its own screen. The screen lives only as long as the
 * sheet is open.
 */
class BigNotification : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slide_notification)
        applyRounded()
        // The icon is looked up by the mipmap name ic_launcher through ResUtils.
        findViewById<ImageView>(R.id.iconView).setImageResource(ResUtils.getMipmapId(this, "ic_launcher"))

        // The bottomSheet view must carry a BottomSheetBehavior in the layout. Otherwise from
        // throws.
        val behavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet))


        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Slide progress is ignored. Only the final states are handled.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Быстро схлопнулось - закроем весь экран
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // A collapsed sheet is never left on screen. Reaching that state closes the
                    // activity.
                    finish()
                }
            }
        })

        // Развернём нашу шторку спустя 300 миллисекунд
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main thread 300 ms later, after onCreate has returned.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 300)

        // Runs synchronously, so the texts are in place before the delayed expand shows the sheet.
        applyParams(intent)
    }

    fun applyParams(intent: Intent) {
        // The extra must hold an MessageConfig. A missing extra makes this non-null cast throw.
        val notifyParams = intent.extras?.get(ARG_PARAMS) as MessageConfig
        val textView = findViewById<TextView>(R.id.textView)
        val button = findViewById<Button>(R.id.button)

        // Only the description and button text are copied. The button gets no click action here.
        textView.text = notifyParams.description
        button.text = notifyParams.buttonText

    }

    private fun applyRounded() {
        // Зададим обрезание для bottomSheet
        val view = findViewById<View>(R.id.bottomSheet)
        // Below API 21 the sheet keeps square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Outline radii are in pixels, so 20 looks smaller on denser screens.
            val curveRadius = 20f
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // Stretching the rect 20 px below the view pushes the bottom corners out of
                    // sight, so only the top corners round. For example, a 400 px tall sheet gets
                    // a 420 px rect.
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
            view.clipToOutline = true
        }
    }

    companion object {
        /**
         * The key under which run stores the MessageConfig and applyParams reads it back.
         */
        const val ARG_PARAMS: String = "arg:params"

        fun run(context: Context, messageParams: MessageConfig) {
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK drops whatever
            // else is in that task.
            val intent = Intent(context, BigNotification::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ARG_PARAMS, messageParams)
            // Each call starts a fresh task holding only this screen.
            context.startActivity(intent)
        }
    }
}
