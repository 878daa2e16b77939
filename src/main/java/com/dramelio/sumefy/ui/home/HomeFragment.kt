/*
 * Runs the cash-counting home screen, with a bills list and a coins list of denominations, a
 * toolbar showing the current account and remaining operations, and buttons to share, save or
 * reset the count. Each adapter callback wraps one of the quantity action classes around this
 * fragment and runs it in the view's lifecycle scope; the actions and the collectors reach the
 * screen through the internal binding and the public show, enable and disable helpers. Account and
 * cash state come from activity-scoped view models and are collected only while the view is at
 * least STARTED. The binding exists only between onCreateView and onDestroyView, so callbacks that
 * can fire later go through the nullable _binding.
 */
package com.dramelio.sumefy.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.AccountEntity
import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.databinding.FragmentHomeBinding
import com.dramelio.sumefy.ui.components.bottomsheets.accounts.AccountsBottomSheetDialog
import com.dramelio.sumefy.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel
import com.dramelio.sumefy.ui.components.bottomsheets.sharecount.ShareCountBottomSheetDialog
import com.dramelio.sumefy.ui.denominations.DenominationsActivity
import com.dramelio.sumefy.ui.home.adapters.DenominationsAdapter
import com.dramelio.sumefy.ui.home.viewmodel.CashViewModel
import com.dramelio.sumefy.ui.subscription.SubscriptionActivity
import com.dramelio.sumefy.util.dialog.DialogUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * A fragment containing the main home screen.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Backing field for the view binding: set in onCreateView and cleared in onDestroyView so the
     * fragment holds no views after its view is gone.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. It is internal so code elsewhere
     * in the module that is handed this fragment can reach the views.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared with other fragments of that activity.
     */
    internal val accountViewModel: AccountViewModel by activityViewModels()
    internal val cashViewModel: CashViewModel by activityViewModels()
    /**
     * Both adapters are reassigned in setupRecyclerView on every onViewCreated and must not be
     * read before that.
     */
    internal lateinit var billsAdapter: DenominationsAdapter
    internal lateinit var coinsAdapter: DenominationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Toolbar and lists are set up at once and setupObservers also runs before this method
     * returns, while the posted block runs only later from the main thread's queue.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()

        // setupListeners runs first inside the block, so the banner's AdListener is in place
        // before loadAdsIfNotPremium is launched.
        binding.root.post {
            setupListeners()

            viewLifecycleOwner.lifecycleScope.launch {
                loadAdsIfNotPremium()
            }
            randomAction()
        }

        setupObservers()
    }

    private fun setupToolbar() {
        // Returning true marks the menu click as handled; false leaves any other item to default
        // handling.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_change_account -> {
                    showAccountsBottomSheet()
                    true
                }

                else -> false
            }
        }
    }

    private fun showAccountsBottomSheet() {
        AccountsBottomSheetDialog().show(parentFragmentManager, "AccountsBottomSheet")
    }

    /**
     * When premium is active the subtitle is cleared whatever the count is. Otherwise a count of 3
     * fills the remaining_operations string with "3".
     */
    suspend fun updateRemainingOperationsUI(remainingOperations: Int) {
        val isPremium = cashViewModel.isPremiumActive()
        if (isPremium) {
            binding.toolbar.subtitle = null
        } else {
            binding.toolbar.subtitle =
                getString(R.string.remaining_operations, remainingOperations.toString())
        }
    }

    private fun setupRecyclerView() {

        // The lambdas are, in order, add (id and quantity), edit, increase, decrease and reset.
        // Each launches in the view lifecycle scope, so a running action is cancelled when the
        // view is destroyed.
        billsAdapter = DenominationsAdapter(
            { denominationId, quantity ->
                viewLifecycleOwner.lifecycleScope.launch {
                    AddQuantityAction(this@HomeFragment, denominationId, quantity).run()
                }
            },
            { item ->
                viewLifecycleOwner.lifecycleScope.launch {
                    EditQuantityAction(this@HomeFragment, item).run()
                }
            },
            { item ->
                viewLifecycleOwner.lifecycleScope.launch {
                    IncreaseQuantityAction(this@HomeFragment, item).run()
                }
            },
            { item ->
                viewLifecycleOwner.lifecycleScope.launch {
                    DecreaseQuantityAction(this@HomeFragment, item).run()
                }
            },
            { item ->
                viewLifecycleOwner.lifecycleScope.launch {
                    ResetQuantityAction(this@HomeFragment, item).run()
                }
            }
        )

        // Coins get the same five callbacks as bills; the two sections differ only in which list
        // shows the items.
        coinsAdapter = DenominationsAdapter(
            { denominationId, quantity ->
                viewLifecycleOwner.lifecycleScope.launch {
                    AddQuantityAction(this@HomeFragment, denominationId, quantity).run()
                }
            },
            { item ->
                viewLifecycleOwner.lifecycleScope.launch {
                    EditQuantityAction(this@HomeFragment, item).run()
                }
            },
            { item ->
                viewLifecycleOwner.lifecycleScope.launch {
                    IncreaseQuantityAction(this@HomeFragment, item).run()
                }
            },
            { item ->
                viewLifecycleOwner.lifecycleScope.launch {
                    DecreaseQuantityAction(this@HomeFragment, item).run()
                }
            },
            { item ->
                viewLifecycleOwner.lifecycleScope.launch {
                    ResetQuantityAction(this@HomeFragment, item).run()
                }
            }
        )

        // Each list gets its own LinearLayoutManager, since one layout manager cannot serve two
        // RecyclerViews.
        binding.billsList.apply {
            adapter = billsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.coinsList.apply {
            adapter = coinsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends and would block any collector
     * after it. repeatOnLifecycle cancels collection on STOP and starts it again on START, so the
     * UI is not updated while hidden.
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null account is skipped, so the toolbar keeps the last title shown.
                accountViewModel.currentAccount.collect { account ->
                    account?.let { updateToolbarTitle(it) }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null currency is skipped, so the selector keeps its last text.
                cashViewModel.currentCurrency.collect { currency ->
                    currency?.let { updateCurrencySelector(it) }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cashViewModel.remainingOperations.collect { remainingOperations ->
                    updateRemainingOperationsUI(remainingOperations)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectDenominationState()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTotalAmount()
            }
        }
    }

    private fun setupListeners() {
        binding.currencySelector.setOnClickListener {
            showCurrencySelectorDialog()
        }

        binding.imageShareCount.setOnClickListener {
            // Requires a current account and currency; while either is still null, a tap does
            // nothing.
            val accountId = accountViewModel.currentAccount.value?.id ?: return@setOnClickListener
            // The name passed to getCurrentCount is built from the current currency code through a
            // string resource.
            val countName =
                getString(
                    R.string.alternative_title_qr_dialog,
                    cashViewModel.currentCurrency.value?.code ?: return@setOnClickListener
                )

            // A null count leaves the share sheet closed and shows the unknown_error toast
            // instead.
            val currentCount = cashViewModel.getCurrentCount(accountId, countName)

            if (currentCount != null) {
                ShareCountBottomSheetDialog.newInstance(currentCount).show(
                    parentFragmentManager, "ShareCountDialog"
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.unknown_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.imageSave.setOnClickListener {
            // Run in the view lifecycle scope so the save flow stops if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                showSaveCashOrLicenseDialog()
            }
        }

        binding.imageResetAllDenominations.setOnClickListener {
            // With no current currency the tap is ignored and no dialog opens.
            cashViewModel.currentCurrency.value?.let {
                showResetAllDenominationsDialog(it, requireContext())
            }
        }

        binding.manageDenominationsButton.setOnClickListener {
            startActivity(Intent(requireContext(), DenominationsActivity::class.java))
        }

        binding.adViewBanner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Each onAdLoaded call adds 2 remaining operations, and only then is the banner
                // shown. The banner uses _binding because these callbacks can arrive after the
                // view is destroyed.
                cashViewModel.increaseRemainingOperations(2)
                _binding?.adViewBanner?.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // On a failed load the banner is hidden and no operations are added.
                _binding?.adViewBanner?.visibility = View.GONE
            }

            override fun onAdOpened() {}

            override fun onAdClosed() {}

            override fun onAdClicked() {}
        }
    }

    fun updateToolbarTitle(account: AccountEntity) {
        binding.toolbar.title = account.name
    }

    fun updateCurrencySelector(currency: CurrencyEntity) {
        // A currency named Euro with code EUR shows as "Euro (EUR)".
        binding.currencySelector.text =
            String.format("${currency.name} (${currency.code})")
    }

    private fun showCurrencySelectorDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Takes the current list once. The tapped index indexes this same list, so the items
            // array must keep the same order as currencies.
            val currencies =
                cashViewModel.currencies.value

            val items =
                currencies.map { "${it.name} (${it.code})" }
                    .toTypedArray()

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.title_current_selector_dialog))
                .setItems(items) { dialogInterface, which ->
                    cashViewModel.setCurrentCurrency(currencies[which])
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    /**
     * The caller passes the context. Only the positive button resets the denominations; the
     * negative button has no listener and just closes the dialog.
     */
    private fun showResetAllDenominationsDialog(currency: CurrencyEntity, context: Context) {
        MaterialAlertDialogBuilder(context).apply {
            setTitle(getString(R.string.title_reset_denomination_dialog))
            setMessage(getString(R.string.message_reset_denomination_dialog, currency.code))
            setPositiveButton(getString(R.string.action_accept)) { dialogInterface, _ ->
                cashViewModel.restartAllDenominationsWithCash()
                dialogInterface.dismiss()
            }
            setNegativeButton(getString(R.string.action_cancel), null)
            show()
        }
    }

    /**
     * Puts both sections into the loading state. showBillsContent, showCoinsContent and the two
     * message methods then move each section out of it on its own, so bills and coins can end up
     * in different states.
     */
    fun showDenominationsProgressBar() {
        binding.billsList.visibility = View.GONE
        binding.textViewBillsMessage.visibility = View.GONE
        binding.coinsList.visibility = View.GONE
        binding.textViewCoinsMessage.visibility = View.GONE

        binding.progressBarBills.visibility = View.VISIBLE
        binding.progressBarCoins.visibility = View.VISIBLE
    }

    fun showBillsContent() {
        binding.progressBarBills.visibility = View.GONE
        binding.textViewBillsMessage.visibility = View.GONE
        binding.billsList.visibility = View.VISIBLE
    }

    fun showCoinsContent() {
        binding.progressBarCoins.visibility = View.GONE
        binding.textViewCoinsMessage.visibility = View.GONE
        binding.coinsList.visibility = View.VISIBLE
    }

    /**
     * The message view replaces both the list and the spinner for bills until content is shown
     * again.
     */
    fun showBillsMessage(message: String) {
        binding.billsList.visibility = View.GONE
        binding.progressBarBills.visibility = View.GONE

        binding.textViewBillsMessage.visibility = View.VISIBLE
        binding.textViewBillsMessage.text = message
    }

    fun showCoinsMessage(message: String) {
        binding.coinsList.visibility = View.GONE
        binding.progressBarCoins.visibility = View.GONE

        binding.textViewCoinsMessage.visibility = View.VISIBLE
        binding.textViewCoinsMessage.text = message
    }

    /**
     * Full opacity and clickable. The disable counterpart dims the icon to 0.38 alpha and makes it
     * non-clickable, so taps are ignored.
     */
    fun enableShareCashCountButton() {
        binding.imageShareCount.isClickable = true
        binding.imageShareCount.isFocusable = true
        binding.imageShareCount.alpha = 1f
    }

    fun disableShareCashCountButton() {
        binding.imageShareCount.isClickable = false
        binding.imageShareCount.isFocusable = false
        binding.imageShareCount.alpha = 0.38f
    }

    /**
     * Same enabled and disabled pattern as the share button, applied to the save icon.
     */
    fun enableSaveCashCountButton() {
        binding.imageSave.isClickable = true
        binding.imageSave.isFocusable = true
        binding.imageSave.alpha = 1f
    }

    fun disableSaveCashCountButton() {
        binding.imageSave.isClickable = false
        binding.imageSave.isFocusable = false
        binding.imageSave.alpha = 0.38f
    }

    /**
     * For users without premium, the values 1, 3 and 5 out of 1–5 show the benefits dialog, about
     * 60% of view creations. The values 2 and 4 do nothing.
     */
    private fun randomAction() {
        viewLifecycleOwner.lifecycleScope.launch {
            val isPremium = cashViewModel.isPremiumActive()
            if (!isPremium) {
                val randomNumber = Random.nextInt(1, 6) // Random number between 1 and 5

                when (randomNumber) {
                    1, 3, 5 -> {
                        // Accepting in the benefits dialog opens SubscriptionActivity.
                        DialogUtils.showLicenseBenefitsDialog(requireContext()) {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    SubscriptionActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Waits 500 ms before requesting a banner ad. It reads the view through _binding because the
     * view may be destroyed during the delay.
     */
    fun initLoadAds() {
        binding.root.postDelayed({
            val adRequest = AdRequest.Builder().build()
            _binding?.adViewBanner?.loadAd(adRequest)
        }, 500)
    }

    /**
     * The banner is destroyed before the binding is cleared, because the binding getter throws
     * once _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.adViewBanner.destroy()
        _binding = null
    }
}
