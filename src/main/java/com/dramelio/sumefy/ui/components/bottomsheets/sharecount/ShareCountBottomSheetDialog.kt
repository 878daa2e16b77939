/*
 * Shows a bottom sheet that lets the user share one CashCount in five ways: as a QR code, as a
 * PDF, through WhatsApp, through Telegram, or by copying it to the clipboard. The count arrives
 * through the fragment arguments that newInstance builds, and onCreate reads it back. Each tap on
 * an option first asks the view model whether premium is active, then runs the chosen action. The
 * PDF option is the only asynchronous one: exportToPdf starts the work, and the result comes back
 * through exportPdfState, which setupObservers watches to share the file. The other options act at
 * once and then dismiss the sheet.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.sharecount

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.dataclass.ShareOption
import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.local.serializer.count.JsonCountSerializer
import com.dramelio.sumefy.databinding.BottomSheetShareCountBinding
import com.dramelio.sumefy.ui.components.bottomsheets.sharecount.adapters.OptionsAdapter
import com.dramelio.sumefy.ui.components.bottomsheets.sharecount.viewmodel.ShareCountViewModel
import com.dramelio.sumefy.ui.subscription.SubscriptionActivity
import com.dramelio.sumefy.util.QrCodeGenerator
import com.dramelio.sumefy.util.dialog.DialogUtils
import com.dramelio.sumefy.util.pdf.sealclass.ExportState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ShareCountBottomSheetDialog : Hilt_ShareCountBottomSheetDialog() {

    /**
     * Holds the view binding; it is null until onCreateView assigns it.
     */
    private var _binding: BottomSheetShareCountBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so only use it after
     * onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Set only in onCreate when arguments exist; reading it without that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cashCount: CashCount
    /**
     * Scoped to this fragment, so the same instance, and its export state, survives configuration
     * changes.
     */
    private val viewModel: ShareCountViewModel by viewModels()

    companion object {
        private const val ARG_CASH_COUNT = "cash_count"

        // Stores the count in the arguments Bundle rather than a field, so the system can restore
        // it when it recreates the fragment; CashCount must be Serializable for putSerializable.
        fun newInstance(cashCount: CashCount): ShareCountBottomSheetDialog {
            val fragment = ShareCountBottomSheetDialog()
            val args = Bundle()
            args.putSerializable(ARG_CASH_COUNT, cashCount)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key or a value of the wrong type falls back to CashCount.getDefaultValue() on
        // both branches. API 33 and later use the typed overload; older versions cast the result
        // of the deprecated one.
        arguments?.let { bundle ->
            cashCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    ARG_CASH_COUNT,
                    CashCount::class.java
                ) ?: CashCount.getDefaultValue()
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(ARG_CASH_COUNT) as? CashCount ?: CashCount.getDefaultValue()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        _binding = BottomSheetShareCountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the option list is built, so the collector is already
        // active when the user can first start an export.
        setupObservers()
        setupUI()
    }

    /**
     * Establece los observadores para el estado de la exportación a PDF.
     */
    private fun setupObservers() {
        // Idle and Loading are ignored. Success hands the file to sharePDF and then closes the sheet.
        viewModel.exportPdfState.onEach { state ->
            when (state) {
                is ExportState.Idle, is ExportState.Loading -> {
                }

                is ExportState.Success -> {
                    sharePDF(state.file)
                    dismiss()
                }

                is ExportState.Error -> {
                    // On an error the sheet stays open, so the user can pick an option again.
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Configura la interfaz de usuario y las opciones de compartir.
     */
    private fun setupUI() {
        // Horizontal orientation lays the five options out in a single scrollable row.
        binding.recyclerViewOptions.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        val options = listOf(
            ShareOption(getString(R.string.option_01_share_count_bs), R.drawable.ic_qr_code_24),
            ShareOption(getString(R.string.option_02_share_count_bs), R.drawable.ic_picture_as_pdf_24),
            ShareOption(getString(R.string.option_03_share_count_bs), R.drawable.ic_whatsapp_24),
            ShareOption(getString(R.string.option_04_share_count_bs), R.drawable.ic_telegram_24),
            ShareOption(getString(R.string.option_05_share_count_bs), R.drawable.ic_content_copy_24)
        )

        // The tapped option is matched by comparing its title with the same string resources used
        // to build the list. The titles must therefore be distinct; if two resolved to the same
        // text, only the first matching branch would run.
        binding.recyclerViewOptions.adapter = OptionsAdapter(options) { option ->
            lifecycleScope.launch {
                // A suspending check made on every tap, inside lifecycleScope, so premium status
                // is read fresh each time.
                if (viewModel.isPremiumActive()) {
                    when (option.title) {
                        getString(R.string.option_01_share_count_bs) -> {
                            showQRCodeDialog()
                            // showQRCodeDialog runs before dismiss because it needs
                            // requireContext() to build and show its own dialog.
                            dismiss()
                        }

                        getString(R.string.option_02_share_count_bs) -> {
                            // There is no dismiss here. The sheet closes only when the observer
                            // receives ExportState.Success.
                            viewModel.exportToPdf(cashCount)
                        }

                        getString(R.string.option_03_share_count_bs) -> {
                            shareToWhatsApp(viewModel.generateSocialMediaReport(requireContext(), cashCount))
                            dismiss()
                        }

                        getString(R.string.option_04_share_count_bs) -> {
                            shareToTelegram(viewModel.generateSocialMediaReport(requireContext(), cashCount))
                            dismiss()
                        }

                        getString(R.string.option_05_share_count_bs) -> {
                            copyToClipboard(viewModel.generateSocialMediaReport(requireContext(), cashCount))
                            dismiss()
                        }
                    }
                } else {
                    // Without premium, the license dialog's callback opens SubscriptionActivity
                    // instead of sharing.
                    DialogUtils.showLicenseRequiredDialog(requireContext()) {
                        val intent = Intent(requireContext(), SubscriptionActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * Muestra un diálogo con el código QR generado para el recuento de efectivo.
     */
    private fun showQRCodeDialog() {
        val inflater = LayoutInflater.from(requireContext())
        // The root is null because the alert dialog supplies the parent through setView.
        val view = inflater.inflate(R.layout.dialog_qr, null)
        val imageViewQrCode: AppCompatImageView = view.findViewById(R.id.imageView_qrCode)

        val dialogInstance = MaterialAlertDialogBuilder(requireContext())
            .setTitle(cashCount.name)
            .setView(view)
            .setPositiveButton(getString(R.string.action_accept), null)
            .create()

        // The QR content is the JSON text that JsonCountSerializer produces for this count, so it
        // carries the whole count rather than the social-media summary.
        imageViewQrCode.setImageBitmap(
            QrCodeGenerator.generateQrCodeWithSvg(
                JsonCountSerializer().serialize(cashCount),
                720,
                R.mipmap.ic_launcher_round,
                requireContext()
            )
        )

        // Buttons exist only after the dialog is shown, so the positive button's listener is
        // attached in the OnShowListener instead of through the builder.
        dialogInstance.setOnShowListener {
            val positiveButton = dialogInstance.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener { dialogInstance.dismiss() }
        }

        dialogInstance.show()
    }

    /**
     * Comparte el archivo PDF generado con otras apps.
     */
    @Suppress("SameParameterValue")
    private fun sharePDF(file: File) {
        try {
            // The authority must match a FileProvider declared as the package name plus
            // ".provider". If the file is outside that provider's configured paths, getUriForFile
            // throws, and the outer catch handles it.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.provider",
                file
            )

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Grants the receiving app temporary read access to the content URI; without it
                // the target could not open the PDF.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // The inner catch handles the case where no app can handle the intent, with its own
            // message. Any other failure reaches the outer catch, which shows the exception
            // message.
            try {
                startActivity(Intent.createChooser(intent, getString(R.string.share_pdf)))
            } catch (e: android.content.ActivityNotFoundException) {
                Toast.makeText(requireContext(), getString(R.string.application_not_available), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    /**
     * Comparte el resumen del recuento de efectivo por WhatsApp.
     */
    private fun shareToWhatsApp(shareText: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Restricts the intent to that one package, so startActivity throws
        // ActivityNotFoundException when the app is absent instead of showing a chooser.
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, shareText)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.whatsapp_not_installed_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Comparte el resumen del recuento de efectivo por Telegram.
     */
    private fun shareToTelegram(shareText: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // As with WhatsApp, pinning the package means a missing Telegram app ends in the catch
            // below.
            setPackage("org.telegram.messenger")
            putExtra(Intent.EXTRA_TEXT, shareText)
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.telegram_not_installed_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Copia el resumen del recuento de efectivo al portapapeles.
     */
    private fun copyToClipboard(shareText: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument is the clip's user-visible label; the actual copied content is
        // shareText.
        val clip = ClipData.newPlainText(getString(R.string.share_count_clipboard_label), shareText)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, getString(R.string.report_copied_clipboard_success), Toast.LENGTH_SHORT).show()
    }
}
