/*
 * Hosts the camera preview for QR scanning and forwards each activity lifecycle, state-saving and
 * permission callback to the CaptureManager, which owns the camera. Creating the manager and
 * calling decode in onCreate must come before any of those forwarded callbacks, since they all use
 * the lateinit field.
 */
package com.dramelio.sumefy.ui.components.qr

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.dramelio.sumefy.databinding.ActivityQrScannerBinding
import com.journeyapps.barcodescanner.CaptureManager

/**
 * The capture screen named by MoreFragment's ScanOptions. zxing's CaptureManager runs the camera
 * on the DecoratedBarcodeView and returns the scanned text as the activity result.
 */
class QrScannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityQrScannerBinding
    /**
     * Set in onCreate; the forwarded callbacks below rely on it being initialised by then.
     */
    private lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        capture = CaptureManager(this, binding.zxingBarcodeScanner)
        // Reads the scan settings from the launching intent and restores any saved scanner state.
        capture.initializeFromIntent(intent, savedInstanceState)
        // Starts decoding; the manager delivers the first result as the activity result.
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the manager can react to the camera permission answer it asked for.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets first claim on key presses; only keys it does not consume fall
        // through to the default handling.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
