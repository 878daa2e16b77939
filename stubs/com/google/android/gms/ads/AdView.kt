// Stand-in for the Mobile Ads SDK's AdView, which is not served here: a plain view that, on
// loadAd, shows a plain placeholder banner and reports onAdLoaded to its listener; destroy drops both.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    var adListener: AdListener? = null

    fun loadAd(adRequest: AdRequest) {
        if (childCount == 0) addView(TextView(context).apply { text = "Ad"; gravity = Gravity.CENTER })
        adListener?.onAdLoaded()
    }

    fun destroy() {
        adListener = null
        removeAllViews()
    }
}
