/*
 * Shows a currency's bill and coin denominations in two grids, and lets the user switch the active
 * currency and toggle each denomination's visibility. onCreate sets up the toolbar, builds both
 * adapters and grids, then starts collecting the view model's currentCurrency and denominations
 * flows, and finally wires the currency selector. The adapters must exist before the collectors
 * run. Edits are sent to the view model, and the screen redraws only when those flows emit again.
 */
package com.dramelio.sumefy.ui.denominations

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.data.local.entity.DenominationEntity
import com.dramelio.sumefy.databinding.ActivityDenominationsBinding
import com.dramelio.sumefy.ui.aboutus.AboutUsActivity
import com.dramelio.sumefy.ui.denominations.adapters.DenominationsAdapter
import com.dramelio.sumefy.ui.denominations.viewmodel.DenominationsViewModel
import com.dramelio.sumefy.ui.subscription.SubscriptionActivity
import com.dramelio.sumefy.util.dialog.DialogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.max

@AndroidEntryPoint(AppCompatActivity::class)
class DenominationsActivity : Hilt_DenominationsActivity() {


    private lateinit var binding: ActivityDenominationsBinding
    private val viewModel: DenominationsViewModel by viewModels()
    /**
     * Both adapters are lateinit and assigned in setupGridView, so reading them before it runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var billsAdapter: DenominationsAdapter
    lateinit var coinsAdapter: DenominationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityDenominationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing lets content extend beneath the status and navigation bars, so the
        // root is padded by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = systemBars.left, right = systemBars.right,
                bottom = systemBars.bottom, top = systemBars.top
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        // Configurar toolbar
        setupToolbar()

        // Configurar RecyclerViews
        setupGridView()

        // Observar cambios en la UI
        setupObservers()

        // Configurar listeners
        setupListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_about_us -> {
                    val intent = Intent(this, AboutUsActivity::class.java)
                    startActivity(intent)
                    true
                }

                else -> false
            }
        }
    }


    private fun setupGridView() {
        // A tap toggles isVisible on a copy of the tapped item and passes it to the view model,
        // but only when premium is active. Otherwise it shows the license dialog, whose callback
        // opens SubscriptionActivity. The check runs in lifecycleScope, so it is cancelled if the
        // activity is destroyed.
        billsAdapter = DenominationsAdapter { denomination ->
            lifecycleScope.launch {
                if (viewModel.isPremiumActive()) {
                    val updated = denomination.copy(isVisible = !denomination.isVisible)
                    viewModel.updateDenominationItem(updated)
                } else {
                    DialogUtils.showLicenseRequiredDialog(this@DenominationsActivity) {
                        startActivity(
                            Intent(
                                this@DenominationsActivity,
                                SubscriptionActivity::class.java
                            )
                        )
                    }
                }
            }
        }


        // Coin items get the same toggle-or-license behaviour as the bills adapter.
        coinsAdapter = DenominationsAdapter { denomination ->
            lifecycleScope.launch {
                if (viewModel.isPremiumActive()) {
                    val updated = denomination.copy(isVisible = !denomination.isVisible)
                    viewModel.updateDenominationItem(updated)
                } else {
                    DialogUtils.showLicenseRequiredDialog(this@DenominationsActivity) {
                        startActivity(
                            Intent(
                                this@DenominationsActivity,
                                SubscriptionActivity::class.java
                            )
                        )
                    }
                }
            }

        }

        // The column count is the screen width minus the bills list's horizontal padding, divided
        // by the minimum item width. The coins grid reuses this count even though its own padding
        // is not measured.
        val minItemWidths = resources.getDimensionPixelSize(R.dimen.min_item_width)
        val displayWidth = resources.displayMetrics.widthPixels
        val availableWidth = displayWidth - binding.billsList.paddingStart - binding.billsList.paddingEnd
        // max keeps at least one column when even a single item is wider than the available space.
        val spanCount = max(1, availableWidth / minItemWidths)

        binding.billsList.apply {
            // One column is removed whenever more than one fits. With 1048 px available and a 200
            // px minimum, 5 fit and 4 are used; when only 1 fits, it stays 1.
            layoutManager = GridLayoutManager(this@DenominationsActivity, if (spanCount > 1) spanCount -1 else spanCount)
            adapter = billsAdapter
        }

        binding.coinsList.apply {
            layoutManager = GridLayoutManager(this@DenominationsActivity, if (spanCount > 1) spanCount -1 else spanCount)
            adapter = coinsAdapter
        }
    }

    private fun setupObservers() {

        // Observar la divisa actual
        lifecycleScope.launch {
            // repeatOnLifecycle collects only while the activity is at least STARTED. It cancels
            // collection on stop and restarts it on start, so a hidden screen is not updated.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null currency emissions are skipped, and the selector keeps its previous text.
                viewModel.currentCurrency.collect { currency ->
                    currency?.let { updateCurrencySelector(it) }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.denominations.collect { denominations ->
                    val bills = mutableListOf<DenominationEntity>()
                    val coins = mutableListOf<DenominationEntity>()


                    // Categorizar las denominaciones en billetes y monedas
                    for (denom in denominations) {
                        // The when has no else branch, so a denomination whose type is neither
                        // TYPE_BILL nor TYPE_COIN appears in neither grid.
                        when (denom.type) {
                            DenominationEntity.TYPE_BILL -> bills.add(denom)
                            DenominationEntity.TYPE_COIN -> coins.add(denom)
                        }
                    }

                    // Actualizar los adaptadores
                    billsAdapter.submitList(bills)
                    // Each emission rebuilds both lists from the whole collection. An item dropped
                    // from the flow therefore disappears from its grid on the next submit.
                    coinsAdapter.submitList(coins)
                }
            }
        }
    }

    private fun setupListeners() {

        // Selector de divisa
        binding.currencySelector.setOnClickListener {
            showCurrencySelectorDialog()
        }
    }

    fun updateCurrencySelector(currency: CurrencyEntity) {
        // The label reads as name followed by the code in parentheses, the same form the selector
        // dialog lists.
        binding.currencySelector.text = String.format(currency.name + " (${currency.code})")
    }

    private fun showCurrencySelectorDialog() {
        lifecycleScope.launch {
            // The currencies snapshot is read once, at click time. The dialog keeps using this
            // list, so which indexes the same order the names were built from, even if the flow
            // emits later.
            val currencies = viewModel.currencies.value
            val currencyNames = currencies.map { "${it.name} (${it.code})" }.toTypedArray()

            // An empty currency list gives a dialog with only the title and nothing to choose.
            MaterialAlertDialogBuilder(this@DenominationsActivity)
                .setTitle("Selecciona una divisa")
                .setItems(currencyNames) { dialog, which ->
                    // Al seleccionar una divisa:
                    // 1. El ViewModel la establece como activa
                    // 2. El flujo currentCurrency emitira el cambio
                    // 3. La UI se actualizara a traves del observer
                    viewModel.setCurrentCurrency(currencies[which])
                    dialog.dismiss()
                }
                .show()
        }
    }
}
