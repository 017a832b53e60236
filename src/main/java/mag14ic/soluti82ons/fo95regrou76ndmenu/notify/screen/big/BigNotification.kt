/*
 * Shows a WrappedMessageConfig as a bottom-sheet screen and reports one analytics event when it
 * opens. run puts the config into the start intent. onCreate injects dependencies, fills the
 * sheet, makes the close icon, the button and a collapse of the sheet finish the activity, expands
 * the sheet after 300 ms, and then sends the event. config is read lazily from the intent and
 * shared by applyParams and sendAnalistic.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.big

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
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.DiHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.mapForAnalytics
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.buildVersionName
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.IDFA
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.WrappedMessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.GSONFactory
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.ResUtils

/**
 * The system creates this activity from run's intent, so its logger comes through field injection
 * in onCreate rather than a constructor.
 */
class BigNotification : AppCompatActivity() {

    companion object {
        const val ARG_PARAMS = "arg:params"

        fun run(context: Context, messageParams: WrappedMessageConfig) {
            val intent = Intent(context, BigNotification::class.java)
            // NEW_TASK lets run be called from a non-Activity context; CLEAR_TASK first removes
            // the task's existing activities, leaving this screen alone in it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // WrappedMessageConfig must be Parcelable or Serializable for this putExtra overload
            // to apply.
            intent.putExtra(ARG_PARAMS, messageParams)
            context.startActivity(intent)
        }

    }

    /**
     * Filled by the app component in inject(). It stays uninitialized until onCreate calls inject.
     */
    @Inject
    protected lateinit var logEntriesApiWrapper: LogEntriesApiWrapper

    var converter: Gson = GSONFactory.create()

    val config: WrappedMessageConfig by lazy {
        // A plain cast of a missing extra throws, so launching without ARG_PARAMS crashes at the
        // first read of config in applyParams.
        intent.extras?.get(ARG_PARAMS) as WrappedMessageConfig
    }

    /**
     * Nothing in this class cancels the scope, so a launched analytics job runs to its end even
     * after the screen closes.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before sendAnalistic, which reads the lateinit logEntriesApiWrapper; reading it
        // before injection throws.
        inject()
        setContentView(R.layout.slide_notification)
        applyRounded()
        // imageView2 acts as the close control.
        findViewById<ImageView>(R.id.imageView2).setOnClickListener { finish() }
        // The button only closes the screen. No other action is attached here.
        findViewById<Button>(R.id.button).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iconView).setImageResource(ResUtils.getMipmapId(this, "ic_launcher"))
        val behavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet))
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet down to its collapsed state closes the screen
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
        // The sheet is expanded 300 ms after onCreate, so it animates open instead of being shown
        // expanded from the start.
        Handler(Looper.getMainLooper()).postDelayed({
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 300L)
        // Reads config first, so a missing extra stops onCreate here before any event is
        // scheduled.
        applyParams()
        // Sends once per onCreate, so each recreation of the activity reports another show.
        sendAnalistic()
    }

    private fun inject() {
        // The app component must already be available from DiHelper. inject fills
        // logEntriesApiWrapper.
        DiHelper.provideAppComponent().inject(this)
    }

    fun sendAnalistic() {
        // Starts on scope's IO dispatcher and returns at once, so onCreate is not blocked by the
        // id lookup.
        scope.launch {
            // The id lookup runs on the IO dispatcher, and the event is then scheduled on the main
            // thread.
            val androidId = IDFA.getIDFA(applicationContext)
            withContext(Dispatchers.Main) {
                // linkedMapOf keeps insertion order, so the fields iterate in exactly the order
                // listed.
                logEntriesApiWrapper.scheduleEvent(linkedMapOf(
                        "label" to "pushTriggerShowSuccess",
                        "androidId" to androidId,
                        "appVersion" to buildVersionName(applicationContext),
                        "osName" to Build.VERSION.RELEASE,
                        "apiVersion" to Build.VERSION.SDK_INT,
                        "pushType" to config.configTag,
                        "remoteConfig" to config.config.mapForAnalytics()))
            }
        }
    }

    /**
     * Uses the inner MessageConfig of the wrapper. The wrapper's configTag is read only by the
     * analytics event.
     */
    fun applyParams() {
        val view = findViewById<TextView>(R.id.textView)
        val button = findViewById<Button>(R.id.button)
        view.text = config.config.description
        button.text = config.config.buttonText
    }

    private fun applyRounded(){
        val view = findViewById<View>(R.id.bottomSheet)
        // Outline clipping needs Lollipop; older devices keep square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // In pixels. The same 20 is the amount the outline extends below the view.
            val curveRadius = 20F

            view.outlineProvider = object : ViewOutlineProvider() {

                override fun getOutline(view: View?, outline: Outline?) {
                    // The rect reaches curveRadius pixels below the view, so its bottom corners
                    // fall outside the view and only the top corners show rounded.
                    outline?.setRoundRect(0, 0, view!!.width, view.height + curveRadius.toInt(), curveRadius)
                }
            }
            view.clipToOutline = true
        }
    }
}
