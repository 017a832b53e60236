/*
 * A small activity that shows a title and text from its intent extras and finishes on any tap; run
 * schedules its launch on the main thread after a delay.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.switcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import mag14ic.soluti82ons.fo95regrou76ndmenu.R

/**
 * The prompt shown over a settings screen: what to switch on there. A tap closes it.
 */
class SettingPromptActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_prompt)
        // A missing extra leaves the view empty, since setting null text shows nothing.
        findViewById<TextView>(R.id.promptTitle).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<TextView>(R.id.promptText).text = intent.getStringExtra(EXTRA_TEXT)
        window.decorView.setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TEXT = "text"

        /**
         * Opens the prompt after [delay] ms, once the settings screen is up.
         */
        fun run(context: Context, delay: Long, title: String, text: String) {
            // Posted to the main looper, so run may be called from any thread; the context is held
            // until the delay has passed.
            Handler(Looper.getMainLooper()).postDelayed({
                context.startActivity(
                    Intent(context, SettingPromptActivity::class.java)
                        .putExtra(EXTRA_TITLE, title)
                        .putExtra(EXTRA_TEXT, text)
                )
            }, delay)
        }
    }
}
