/*
 * Shows the subscription purchase screen by collecting the view model's connection, product,
 * purchase-result and error flows and turning each state into UI. When billing reports Connected,
 * products are refreshed, and each offer of the "premium_subscription" product becomes one chip in
 * a chip group, with the first chip checked. Checking a chip stores its offer as the current plan,
 * and the current plan decides whether the Next button is enabled. Next launches the purchase with
 * the stored product and the chosen offer's token. A successful purchase shows a dialog that
 * closes the screen, and failures appear as long toasts.
 */
package com.dramelio.sumefy.ui.subscription

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.repository.BillingRepository
import com.dramelio.sumefy.databinding.ActivitySubscriptionBinding
import com.dramelio.sumefy.ui.aboutus.AboutUsActivity
import com.dramelio.sumefy.ui.subscription.viewmodel.SubscriptionViewModel
import com.dramelio.sumefy.util.dialog.DialogUtils
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Uses Hilt's explicit base-class form: the generated Hilt_SubscriptionActivity extends
 * AppCompatActivity and performs the injection.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    /**
     * The viewModels() delegate keeps the same view model across configuration changes, so a
     * recreated activity re-collects the current state instead of starting billing again.
     */
    private val viewModel: SubscriptionViewModel by viewModels()
    private lateinit var binding: ActivitySubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, the root is padded by the system-bar insets so the toolbar
        // and buttons are not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }
        setupToolbar()
        setupObservers()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_restore -> {
                    viewModel.restorePurchase()
                    true
                }

                R.id.action_about_us -> {
                    // Navegar a AboutUsActivity
                    val intent = Intent(this, AboutUsActivity::class.java)
                    startActivity(intent)
                    true
                }

                else -> false
            }
        }
    }

    private fun setupObservers() {
        // Every flow here uses launchIn(lifecycleScope), so collection lasts until the activity is
        // destroyed, including while it is stopped.
        viewModel.connectionState.onEach { state ->
            when (state) {
                is BillingRepository.BillingConnectionState.Connecting -> Unit

                is BillingRepository.BillingConnectionState.Connected -> {
                    // Si la conexión es exitosa, le decimos al ViewModel que ahora sí puede pedir los productos.
                    viewModel.refreshProducts()
                }

                is BillingRepository.BillingConnectionState.Disconnected -> {
                    // A Disconnected state asks the view model to start billing again, which
                    // presumably moves the flow back through Connecting toward Connected.
                    viewModel.initializeBilling()
                }

                is BillingRepository.BillingConnectionState.Error -> {
                    // Si hay un error de conexión, se lo mostramos al usuario.
                    showErrorMessage(state.message)
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.productDetails.onEach { state ->
            when (state) {
                // Caso de Carga:
                BillingRepository.ProductsState.Loading -> {
                    // While loading, only the spinner shows, and both the chip list and the
                    // message view are hidden.
                    binding.progressBarPlans.isVisible = true
                    binding.chipGroupPlans.isVisible = false
                    binding.textViewPlansMessage.isVisible = false
                }

                // Caso de Éxito:
                is BillingRepository.ProductsState.Success -> {
                    // Primero, siempre ocultamos la barra de carga.
                    binding.progressBarPlans.isVisible = false

                    // Verificamos si realmente encontramos productos.

                    val productList = state.products



                    // isNullOrEmpty treats a null list and an empty list the same way, and both go
                    // to the "no plans" message branch.
                    if (!productList.isNullOrEmpty()) {

                        // ¡ÉXITO! Encontramos productos.

                        // 1. Mostramos la lista de planes y ocultamos el mensaje de error/estado.
                        binding.chipGroupPlans.isVisible = true
                        binding.textViewPlansMessage.isVisible = false

                        // Only the product whose id is "premium_subscription" is used, and any
                        // other products in the list are ignored.
                        val productDetails =
                            productList.first { it.productId == "premium_subscription" }

                        val planDetails = productDetails.subscriptionOfferDetails

                        // The product is stored before any chip is checked, so currentProduct is
                        // already set by the time a checked chip enables the Next button.
                        viewModel.setCurrentProduct(productDetails)


                        planDetails?.let {

                            // The group is cleared first, so a second Success emission replaces
                            // the chips instead of adding duplicates.
                            binding.chipGroupPlans.removeAllViews()

                            it.forEach { plan ->

                                val isFirstFilter = binding.chipGroupPlans.childCount == 0

                                val filterView = createFilterChip(plan)

                                binding.chipGroupPlans.addView(filterView)

                                if (isFirstFilter) {
                                    // Si es el primero, lo selecciona por defecto
                                    binding.chipGroupPlans.check(filterView.id)
                                }

                            }
                        }
                    } else {
                        // Caso Especial: La conexión fue exitosa, pero la lista de productos está vacía.
                        binding.chipGroupPlans.isVisible = false
                        binding.textViewPlansMessage.isVisible = true
                    }
                }

                // Caso de Error:
                is BillingRepository.ProductsState.Error -> {
                    // Ocultamos la carga, ocultamos la lista y mostramos el error.
                    binding.progressBarPlans.isVisible = false
                    binding.chipGroupPlans.isVisible = false
                    binding.textViewPlansMessage.isVisible = true
                    // The error text goes into the same message view that the empty-list case
                    // shows.
                    binding.textViewPlansMessage.text = state.message
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.purchaseResult.onEach { result ->
            when (result) {
                SubscriptionViewModel.PurchaseResult.Processing -> Unit

                is SubscriptionViewModel.PurchaseResult.Success -> {
                    // The dialog's callback closes the activity, so the screen is left only after
                    // the user acknowledges the successful purchase.
                    DialogUtils.showInformativeDialog(
                        context = this,
                        isPositiveInformation = true,
                        message = getString(R.string.subscription_purchase_success)
                    ) {
                        finish()
                    }
                }

                is SubscriptionViewModel.PurchaseResult.Cancelled -> {
                    showErrorMessage("Suscripción cancelada")
                }

                is SubscriptionViewModel.PurchaseResult.Error -> {
                    showErrorMessage(result.message)
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.billingErrors.onEach { errorMessage ->
            showErrorMessage(errorMessage) // Mostramos el error global del ViewModel
        }.launchIn(lifecycleScope)

    }

    private fun setupListeners() {
        // The button follows currentPlan: any non-null plan enables it, and null disables it. This
        // is what keeps the Next click handler from running without a selected plan.
        lifecycleScope.launch {
            // 'collect' es para observar continuamente un Flow.
            // El bloque de código se ejecutará cada vez que currentPlan emita un nuevo valor.
            viewModel.currentPlan.collect { planDetails ->
                if (planDetails != null) {
                    // Si tenemos un planDetails válido, habilitamos el botón
                    binding.buttonNext.isEnabled = true
                } else {
                    // Si no hay plan seleccionado, lo deshabilitamos
                    binding.buttonNext.isEnabled = false
                }
            }
        }

        // Each chip's tag holds its offer, so the listener reads the offer back from whichever
        // chip is checked.
        binding.chipGroupPlans.setOnCheckedStateChangeListener { group, checkedIds ->

            if (checkedIds.isEmpty()) {
                // An empty checkedIds means nothing is selected, so the plan is cleared and the
                // Next button is disabled.
                viewModel.setCurrentPlan(null)    // Desmarcado → borramos el plan
                return@setOnCheckedStateChangeListener
            }

            // checkedChipId returns one id, which matches a single-selection group. If the tag is
            // not a SubscriptionOfferDetails, the as? cast gives null and the plan is cleared.
            val checkedChip = group.findViewById<Chip>(group.checkedChipId)
            val planDetails =
                checkedChip?.tag as? ProductDetails.SubscriptionOfferDetails

                viewModel.setCurrentPlan(planDetails)    // seleccionado → guardamos el plan


        }

        binding.buttonNext.setOnClickListener {
            // Both values are read from the view model at click time, and the offer token picks
            // which base plan or offer the purchase flow charges.
            val productDetails = viewModel.currentProduct.value!!
            val offerToken = viewModel.currentPlan.value!!.offerToken
            viewModel.launchPurchase(
                activity = this,
                productDetails = productDetails,
                offerToken = offerToken
            )
        }

    }

    private fun createFilterChip(plan: ProductDetails.SubscriptionOfferDetails): Chip {

        // Only the first pricing phase sets the label, which is the price the user is charged
        // first for that offer.
        val firstPhase = plan.pricingPhases.pricingPhaseList.first()

        // billingPeriod is an ISO 8601 duration: "P1M" is one month and "P1Y" is one year. Any
        // other period gets no suffix and shows only the price.
        val cycle = when (firstPhase.billingPeriod) {
            "P1M" -> getString(R.string.price_supplement_01_subscription_activity)
            "P1Y" -> getString(R.string.price_supplement_02_subscription_activity)
            else -> null
        }

        val inflater = layoutInflater

        // Passing false inflates the chip with the group's layout params without attaching it, and
        // setupObservers adds it afterwards.
        val filterView = inflater.inflate(
            R.layout.chip_individual_filter,
            binding.chipGroupPlans,
            false
        ) as Chip

        filterView.apply {

            isEnabled = true

            isChecked = false

            // For example, a formattedPrice of "$4.99" with the monthly period gives "$4.99"
            // followed by a space and the monthly suffix string, while an unknown period gives
            // just "$4.99".
            filterView.text =
                cycle?.let { String.format("${firstPhase.formattedPrice} $cycle") }
                    ?: firstPhase.formattedPrice

            // Storing the offer in the tag is what lets the checked-state listener recover the
            // plan from the selected chip.
            filterView.tag = plan
        }

        return filterView
    }

    private fun showErrorMessage(message: String) {
        // Empty messages are dropped, so an error state carrying an empty string shows no toast.
        if (message.isNotEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }


}
