/*
 * Answers whether the app currently holds the camera permission, checked against the application
 * context.
 */
package com.dramelio.sumefy.data.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PermissionsRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * True only for PERMISSION_GRANTED; a denied permission yields false.
     */
    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
