package mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.med

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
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
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.buildVersionName
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.IDFA
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.WrappedMessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.GSONFactory
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.ResUtils

/**
 * Full-screen host for a bottom sheet that shows a notification's description and logs one show
 * event when it opens.
 */
class MediumNotification : AppCompatActivity() {

    @Inject
    protected lateinit var logEntriesApiWrapper: LogEntriesApiWrapper

    private var converter: Gson = GSONFactory.create()

    companion object {

        const val ARG_PARAMS = "arg:params"

        fun run(context: Context, messageParams: WrappedMessageConfig) {
            val intent = Intent(context, MediumNotification::class.java)
            // NEW_TASK lets run() start this screen from a non-Activity context; CLEAR_TASK drops
            // any activities already in that task.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(ARG_PARAMS, messageParams)
            context.startActivity(intent)
        }
    }

    val config by lazy {
        // A missing or wrongly typed extra throws on first access, so every launch must go through
        // run().
        intent.extras?.get(ARG_PARAMS) as WrappedMessageConfig
    }
    val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything touches logEntriesApiWrapper, which stays unset until
        // injection.
        inject()
        setContentView(R.layout.slide_notification_medium)

        findViewById<ImageView>(R.id.imageViewBottomDialog).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iconViewBottomDialog).setImageResource(ResUtils.getMipmapId(this, "ic_launcher"))

        val bottomSheet = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheetBottomDialog))
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet down to collapsed closes the screen, the same as the close
                // icon.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    finish()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
        // Expand the sheet shortly after it is laid out
        Handler(Looper.getMainLooper()).postDelayed({
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }, 300)
        applyParams(intent)
        sendAnalistic()
    }

    private fun inject() {
        DiHelper.provideAppComponent().inject(this)
    }

    fun sendAnalistic() {
        scope.launch {
            // The advertising id lookup runs on the IO dispatcher; the event is then built and
            // scheduled on the main thread.
            val adId = IDFA.getIDFA(applicationContext)
            withContext(Dispatchers.Main) {
                val analyticsParams = linkedMapOf(
                    "label" to "pushTriggerShowSuccess",
                    "androidId" to adId,
                    "appVersion" to buildVersionName(applicationContext),
                    "osName" to android.os.Build.VERSION.RELEASE,
                    "apiVersion" to android.os.Build.VERSION.SDK_INT,
                    "pushType" to config.configTag,
                    "remoteConfig" to config.config.mapForAnalytics()
                )
                // pushType and remoteConfig both come from the launch extra.
                logEntriesApiWrapper.scheduleEvent(analyticsParams)
            }
        }
    }

    fun applyParams(intent: Intent) {
        findViewById<TextView>(R.id.textView).text = config.config.description
    }
}
