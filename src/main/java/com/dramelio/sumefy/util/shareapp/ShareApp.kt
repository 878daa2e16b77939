package com.dramelio.sumefy.util.shareapp

import android.content.Context
import android.content.Intent
import com.dramelio.sumefy.R

object ShareApp {
    /**
     * Opens the system chooser to share the app's text as text/plain.
     */
    fun start(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.body_share_app))
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.title_share_app)))
    }
}
