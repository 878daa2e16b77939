// Stand-in for the Mobile Ads SDK's AdRequest, which is not served here.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
