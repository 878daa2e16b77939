/*
 * Builds the More screen, which has two option lists whose taps open other screens, bottom sheets
 * or web pages, a subscription card, and a banner ad. Premium state comes from the activity-scoped
 * view model through the suspend isPremiumActive call. checkSubscription reads it again on view
 * setup and on every resume, then redraws the card and the pro labels. The two result launchers
 * are registered in onCreate, so a granted camera permission can lead into the QR scanner, and a
 * scan result can be parsed into a count and shown as a breakdown. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dramelio.sumefy.ui.more

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.dataclass.MoreOption
import com.dramelio.sumefy.data.local.serializer.count.JsonCountSerializer
import com.dramelio.sumefy.databinding.FragmentMoreBinding
import com.dramelio.sumefy.ui.components.bottomsheets.breakdown.CountBreakdownBottomSheetDialog
import com.dramelio.sumefy.ui.components.bottomsheets.feedback.FeedbackBottomSheetDialog
import com.dramelio.sumefy.ui.components.bottomsheets.socialnetworks.SocialNetworksBottomSheetDialog
import com.dramelio.sumefy.ui.components.qr.QrScannerActivity
import com.dramelio.sumefy.ui.denominations.DenominationsActivity
import com.dramelio.sumefy.ui.history.HistoryActivity
import com.dramelio.sumefy.ui.more.adapters.MoreAdapter
import com.dramelio.sumefy.ui.more.viewmodel.MoreViewModel
import com.dramelio.sumefy.ui.settings.SettingsActivity
import com.dramelio.sumefy.ui.subscription.SubscriptionActivity
import com.dramelio.sumefy.util.dialog.DialogUtils
import com.dramelio.sumefy.util.shareapp.ShareApp
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Hilt-initialized fragment for the “More” screen of Sumefy.
 *
 * This fragment displays utility options, subscription information, and social/feedback actions.
 * It launches other activities depending on the user’s subscription state.
 *
 * It also integrates:
 * - Google AdMob banners.
 * - QR scanner to show the breakdown of a scanned count.
 * - Social media links via bottom sheet.
 *
 * @see MoreViewModel For data and state management.
 */
@AndroidEntryPoint(Fragment::class)
class MoreFragment : Hilt_MoreFragment()  {
	/**
	 * Non-null only between onCreateView and onDestroyView; the binding getter throws a
	 * NullPointerException if it is read outside that window.
	 */
	private var _binding: FragmentMoreBinding? = null
	private val binding get() = _binding!!
	/**
	 * Scoped to the host activity, so premium state and the remaining-operations counter are
	 * shared with that activity and outlive this fragment's view.
	 */
	private val viewModel: MoreViewModel by activityViewModels()

	/**
	 * Created in setupRecyclerView; updateMainOptions submits to it, so setupRecyclerView must run
	 * before any subscription check.
	 */
	private lateinit var principalAdapter: MoreAdapter

	private lateinit var othersAdapter: MoreAdapter

	/**
	 * Registration for requesting camera permission.
	 */
	private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

	/**
	 * QR scanner launcher registration.
	 */
	private lateinit var qrScannerLauncher: ActivityResultLauncher<ScanOptions>

	/**
	 * Result launchers must be registered before the fragment is started, and registering here
	 * does it once per fragment instance rather than once per view.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initializeLaunchers()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentMoreBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupToolbar()
		setupRecyclerView()
		// Runs on a later pass of the main thread queue, after the view is attached.
		// setupListeners runs before initLoadAds in this block, so the ad listener is set before
		// any load result can arrive.
		view.post {
			setupListeners()
			checkSubscription()
			viewLifecycleOwner.lifecycleScope.launch {
				// Premium users never call loadAd, so the banner listener never fires for them,
				// and the banner keeps the visibility its layout gives it.
				if (!viewModel.isPremiumActive()) {
					initLoadAds()
				}
			}
		}
	}

	/**
	 * Registers the camera permission and QR scanner launchers.
	 */
	private fun initializeLaunchers() {
		// A grant goes straight to the scanner; a denial goes to handlePermissionDenied, which may
		// explain and ask again.
		requestPermissionLauncher = registerForActivityResult(
			ActivityResultContracts.RequestPermission()
		) { isGranted ->
			if (isGranted) {
				launchQrScanner()
			} else {
				handlePermissionDenied()
			}
		}

		// Null contents, such as when the user backs out of the scanner, do nothing. Text that
		// JsonCountSerializer cannot turn into a count shows the incorrect-QR dialog. A parsed
		// count opens the breakdown sheet with saving enabled.
		qrScannerLauncher = registerForActivityResult(
			ScanContract()
		) { result ->
			result.contents?.let { contents ->
				JsonCountSerializer().deserialize(contents)
					?.let { count ->
						CountBreakdownBottomSheetDialog
							.newInstance(count, saveButtonEnabled = true)
							.show(parentFragmentManager, "CountBreakdownDialog")
					}
					?: DialogUtils.showInformativeDialog(
						requireContext(),
						message = getString(R.string.qr_incorrect_error)
					)
			}
		}
	}

	/**
	 * Configure toolbar menu actions.
	 */
	private fun setupToolbar() {
		// Returning true marks the item as handled; false leaves unknown items to other handlers.
		binding.toolbar.setOnMenuItemClickListener { menuItem ->
			when (menuItem.itemId) {
				R.id.action_settings -> {
					startActivity(Intent(requireContext(), SettingsActivity::class.java))
					true
				}
				R.id.action_share_app -> {
					ShareApp.start(requireContext())
					true
				}
				else -> false
			}
		}
	}

	/**
	 * Configure RecyclerViews for principal and other options.
	 */
	private fun setupRecyclerView() {
		// Taps are routed by comparing the option's name with the localized strings, so the names
		// built in updateMainOptions must use the same resources, and a name that matches no
		// branch is ignored.
		principalAdapter = MoreAdapter { option ->
			when (option.name) {
				getString(R.string.option_01_principal_more_fragment) -> {
					startActivity(Intent(requireContext(), DenominationsActivity::class.java))
				}
				getString(R.string.option_03_principal_more_fragment) -> {
					// isPremiumActive suspends, so the check runs in the view's lifecycle scope,
					// and the pending navigation is cancelled if the view is destroyed first.
					viewLifecycleOwner.lifecycleScope.launch {
						if (viewModel.isPremiumActive()) {
							startActivity(Intent(requireContext(), HistoryActivity::class.java))
						} else {
							DialogUtils.showLicenseRequiredDialog(requireContext()) {
								startActivity(Intent(requireContext(),SubscriptionActivity::class.java))
							}
						}
					}
				}
				getString(R.string.option_04_principal_more_fragment) -> {
					viewLifecycleOwner.lifecycleScope.launch {
						if (viewModel.isPremiumActive()) {
							// Even when this check fails, requestCameraPermission checks the grant
							// again before prompting.
							if (viewModel.hasCameraPermission()) {
								launchQrScanner()
							} else {
								requestCameraPermission()
							}
						} else {
							DialogUtils.showLicenseRequiredDialog(requireContext()) {
								startActivity(Intent(requireContext(),SubscriptionActivity::class.java))
							}
						}
					}
				}
			}
		}

		// Uses the same name-matching rule as the principal list, against the strings built in
		// updateOtherOptions.
		othersAdapter = MoreAdapter { option ->
			when (option.name) {
				getString(R.string.option_01_others_more_fragment) -> {
					SocialNetworksBottomSheetDialog.newInstance().show(parentFragmentManager, "SocialNetworksBottomSheet")
				}
				getString(R.string.option_02_others_more_fragment) -> {
					FeedbackBottomSheetDialog().show(parentFragmentManager, "FeedbackBottomSheet")
				}
				getString(R.string.option_03_others_more_fragment) -> {
					goToPrivacyPolicy(requireContext())
				}
				getString(R.string.option_04_others_more_fragment) -> {
					goToTermsAndConditions(requireContext())
				}
			}
		}

		binding.recyclerViewPrincipal.apply {
			adapter = this@MoreFragment.principalAdapter
			layoutManager = LinearLayoutManager(requireContext())
		}
		binding.recyclerViewOthers.apply {
			adapter = this@MoreFragment.othersAdapter
			layoutManager = LinearLayoutManager(requireContext())
		}
		// The first draw passes false, so the gated options show the pro label until
		// checkSubscription resolves the real state and submits the list again.
		updateMainOptions(false)
		updateOtherOptions()
	}

	/**
	 * Setup UI listeners for buttons and the ad banner.
	 */
	private fun setupListeners() {

		binding.buttonViewPlans.setOnClickListener {
			startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
		}

		// A long press opens the code dialog. A match enables premium features and then refreshes
		// the card before the toast. Returning true consumes the long press, so the click listener
		// does not also fire.
		binding.buttonViewPlans.setOnLongClickListener {
			showCodeDialog(requireContext()) { isSuccess ->
				if (isSuccess) {
					lifecycleScope.launch {
						viewModel.enablePremiumFeatures()
						checkSubscription()
						Toast.makeText(
							requireContext(),
							getString(R.string.code_dialog_success),
							Toast.LENGTH_SHORT
						).show()
					}
				} else {
					Toast.makeText(
						requireContext(),
						getString(R.string.code_dialog_error),
						Toast.LENGTH_SHORT
					).show()
				}
			}
			true
		}

		binding.adViewBanner.adListener = object : AdListener() {
			override fun onAdClosed() {
				/* no-op */
			}

			override fun onAdFailedToLoad(adError: LoadAdError) {
				// A failed load hides the banner; the safe call does nothing if the view is
				// already gone.
				_binding?.adViewBanner?.visibility = View.GONE
			}

			override fun onAdLoaded() {
				// Increase remaining operations after each ad load
				viewModel.increaseRemainingOperations(2)
				_binding?.adViewBanner?.visibility = View.VISIBLE
			}

			override fun onAdOpened() {
				/* no-op */
			}

			override fun onAdClicked() {
				/* no-op */
			}
		}
	}

	/**
	 * Update principal options depending on the subscription state.
	 */
	private fun updateMainOptions(isPremiumActive: Boolean? = null) {
		// With an explicit flag, the labels follow it: true hides both pro labels and false shows
		// them. With null, each gated option asks the view model separately.
		lifecycleScope.launch {
			val options = listOf(
				MoreOption(
					name = getString(R.string.option_01_principal_more_fragment),
					icon = R.drawable.ic_paid_24,
					isEnable = true
				),
				MoreOption(
					name = getString(R.string.option_03_principal_more_fragment),
					icon = R.drawable.ic_history_24,
					isEnable = true,
					showProLabel = !(isPremiumActive ?: viewModel.isPremiumActive())
				),
				MoreOption(
					name = getString(R.string.option_04_principal_more_fragment),
					icon = R.drawable.ic_qr_code_scanner_24,
					isEnable = true,
					showProLabel = !(isPremiumActive ?: viewModel.isPremiumActive())
				)
			)
			principalAdapter.submitList(options)
		}
	}

	private fun updateOtherOptions() {
		val othersOptions = listOf(
			MoreOption(
				name = getString(R.string.option_01_others_more_fragment),
				icon = R.drawable.ic_communities_24,
				isEnable = true
			),
			MoreOption(
				name = getString(R.string.option_02_others_more_fragment),
				icon = R.drawable.ic_feedback_24,
				isEnable = true
			),
			MoreOption(
				name = getString(R.string.option_03_others_more_fragment),
				icon = R.drawable.ic_privacy_tip_24,
				isEnable = false
			),
			MoreOption(
				name = getString(R.string.option_04_others_more_fragment),
				icon = R.drawable.ic_docs_24,
				isEnable = false
			)
		)
		othersAdapter.submitList(othersOptions)
	}

	/**
	 * Open camera to scan QR and enter data.
	 */
	private fun launchQrScanner() {
		// Limits decoding to QR codes and uses QrScannerActivity as the capture screen. The result
		// returns to the callback registered in initializeLaunchers.
		val options = ScanOptions().apply {
			setDesiredBarcodeFormats(ScanOptions.QR_CODE)
			setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
			setBeepEnabled(true)
			setBarcodeImageEnabled(true)
			setOrientationLocked(true)
			setCaptureActivity(QrScannerActivity::class.java)
		}
		qrScannerLauncher.launch(options)
	}

	/**
	 * Update the card UI when the subscription is active.
	 */
	private fun showActiveStatus() {
		binding.apply {
			iconSubscription.setImageResource(R.drawable.ic_license_24)
			textViewSubscriptionState.text = getString(R.string.subscription_state_active)
			textViewSubscriptionMessage.apply {
				visibility = View.VISIBLE
				text = getString(R.string.subscription_message_active)
			}
			// Hiding the plans button also removes the long-press entry to the code dialog while
			// premium is active.
			buttonViewPlans.visibility = View.GONE
		}
	}

	/**
	 * Update the card UI when the subscription is inactive.
	 */
	private fun showInactiveStatus() {
		binding.apply {
			iconSubscription.setImageResource(R.drawable.ic_unlicense_24)
			textViewSubscriptionState.text = getString(R.string.subscription_state_inactive)
			textViewSubscriptionMessage.apply {
				visibility = View.VISIBLE
				text = getString(R.string.subscription_message_inactive)
			}
			// Showing the button again restores both the plans tap and the code long press.
			buttonViewPlans.visibility = View.VISIBLE
		}
	}

	/**
	 * Open the app’s Privacy Policy page.
	 * If no app can open it, the system chooser says so.
	 */
	private fun goToPrivacyPolicy(context: Context) {
        val uri = Uri.parse("https://docs.example/privacy-policy")
        try {
            // An ACTION_VIEW with a web URI is normally handled by a browser; if none resolves,
            // the catch retries through a chooser.
            context.startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null))
        }
    }

	/**
	 * Opens the Terms and Conditions page.
	 * @param context The context used to launch the URL.
	 */
	private fun goToTermsAndConditions(context: Context) {
        // Follows the same open-or-chooser pattern as goToPrivacyPolicy, only with a different
        // URI.
        val uri = Uri.parse("https://docs.example/terms-and-conditions")
        try {
			context.startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
        } catch (e: ActivityNotFoundException) {
			context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null))
        }
    }

	/**
	 * Request camera permissions required for QR scanning and launch the QR scanner if permission is already granted.
	 * If the permission has not been granted but it should be shown, a dialog with an explanation is displayed.
	 */
	private fun requestCameraPermission() {
		// The branches are checked in order. Example: on a first request the rationale flag is
		// false, so the system prompt appears directly. After one denial the flag is true, so the
		// explanation dialog appears before the prompt.
		when {
			ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.CAMERA
			) == PackageManager.PERMISSION_GRANTED -> {
				launchQrScanner()
			}
			ActivityCompat.shouldShowRequestPermissionRationale(
				requireActivity(),
				Manifest.permission.CAMERA
			) -> {
				DialogUtils.showPermissionRationaleDialog(requireContext()) {
					requestPermissionLauncher.launch(Manifest.permission.CAMERA)
				}
			}
			else -> {
				requestPermissionLauncher.launch(Manifest.permission.CAMERA)
			}
		}
	}

	/**
	 * Handles the denial of the camera permission.
	 */
	private fun handlePermissionDenied() {
		// After a denial, a true rationale flag means the user may still be asked, so the code
		// explains and asks again. A false flag means the system will no longer show the prompt,
		// so only a long toast appears.
		if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
			DialogUtils.showPermissionRationaleDialog(requireContext()) {
				requestPermissionLauncher.launch(Manifest.permission.CAMERA)
			}
		} else {
			Toast.makeText(
				requireContext(),
				getString(R.string.permission_permanently_denied_error),
				Toast.LENGTH_LONG
			).show()
		}
	}

	/**
	 * Checks the subscription status and updates the UI accordingly.
	 */
	private fun checkSubscription() {
		// Passes the resolved state into updateMainOptions so the option list does not query the
		// view model again.
		viewLifecycleOwner.lifecycleScope.launch {
			if (viewModel.isPremiumActive()) {
				updateMainOptions(true)
				showActiveStatus()
			} else {
				updateMainOptions(false)
				showInactiveStatus()
			}
		}
	}

	/**
	 * Loads the banner ad.
	 */
	private fun initLoadAds() {
		// The load result is reported to the listener set in setupListeners, which hides or shows
		// the banner and credits operations.
		val adRequest = AdRequest.Builder().build()
		binding.adViewBanner.loadAd(adRequest)
	}

	/**
	 * Displays a dialog with a text box to introduce a code.
	 * @param context The context of the activity or application.
	 * @param onPositiveButton Callback that returns true if the entered code matches.
	 */
	private fun showCodeDialog(context: Context, onPositiveButton: (Boolean) -> Unit) {
		// Inflated without a parent, because the dialog attaches the view itself through setView.
		val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_code, null)
		val codeInputEditText = dialogView.findViewById<TextInputEditText>(R.id.code_input)
		val codeInputLayout = dialogView.findViewById<TextInputLayout>(R.id.code_layout)

		val alertDialog = MaterialAlertDialogBuilder(context)
			.setTitle(context.getString(R.string.title_code_dialog))
			.setView(dialogView)
			.setPositiveButton(context.getString(R.string.action_accept), null)
			.setNegativeButton(context.getString(R.string.action_cancel), null)
			.create()

		// The positive button is given its own click listener once the dialog is shown, because
		// getButton only returns it after show. This replaces the default auto-dismiss, so the
		// dialog stays open on empty input.
		alertDialog.setOnShowListener {
			val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
			positiveButton.setOnClickListener {
				val inputText = codeInputEditText.text.toString()
				// Empty or whitespace-only input, for example three spaces, sets the field error
				// and keeps the dialog open. Any other text closes the dialog and reports whether
				// it exactly equals the string resource, case included.
				if (inputText.isNotEmpty() && !inputText.isBlank()) {
					if (inputText == context.getString(R.string.secret_code_01)) {
						onPositiveButton(true)
						alertDialog.dismiss()
					} else {
						onPositiveButton(false)
						alertDialog.dismiss()
					}
				} else {
					// Uses the fragment's binding context, so the dialog must be shown while the
					// view exists.
					codeInputLayout.error = binding.root.context.getString(R.string.empty_field_error)
				}
			}
		}
		alertDialog.show()
	}

	override fun onResume() {
		super.onResume()
		// Re-reads premium state on every resume, so a purchase or code entered on another screen
		// updates the card and labels on return.
		checkSubscription()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The ad view is destroyed while the binding still exists. After the binding is nulled,
		// late listener callbacks see null instead of throwing.
		binding.adViewBanner.destroy()
		_binding = null
	}
}
