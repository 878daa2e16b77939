/*
 * Bottom sheet that collects free-text feedback and hands it to an email app. A tap on the send
 * button runs validation, and validation calls sendFeedback only for non-blank text, which builds
 * a mailto intent and opens a chooser. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dramelio.sumefy.R
import com.dramelio.sumefy.databinding.BottomSheetFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedbackBottomSheetDialog : BottomSheetDialogFragment() {
    private var _binding: BottomSheetFeedbackBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.sendButton.setOnClickListener {
            validateAndSendFeedback()
        }
    }

    private fun validateAndSendFeedback() {
        // Trimming means input made only of spaces counts as empty and shows the error.
        val feedback = binding.textInputEditText.text.toString().trim()
        if (feedback.isNotBlank()) {
            binding.textInputLayout.error = null
            // Turning error mode off as well as clearing the message removes the space reserved
            // for the error text.
            binding.textInputLayout.isErrorEnabled = false
            sendFeedback(feedback)
        } else {
            binding.textInputLayout.error = getString(R.string.empty_field_error)
        }
    }

    private fun sendFeedback(feedback: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // A mailto: data URI makes ACTION_VIEW resolve to apps that handle email.
            data = Uri.parse("mailto:support@mail.example")
            putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.title_feedback_bs) + " " + getString(R.string.my_app_name) +
                        " v${requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName ?: "0.0.0"}"
            )
            putExtra(Intent.EXTRA_TEXT, feedback)
        }
        try {
            // The sheet is dismissed only after the chooser starts; if starting it throws, a toast
            // appears and the sheet stays open with the typed text.
            startActivity(Intent.createChooser(intent, "Enviar retroalimentación"))
            dismiss()
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "No hay aplicación de correo disponible",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

}
