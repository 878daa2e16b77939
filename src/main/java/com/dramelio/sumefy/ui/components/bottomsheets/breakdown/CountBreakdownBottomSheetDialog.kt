/*
 * Shows a cash count's name, formatted total and per-denomination breakdown in a bottom sheet, and
 * can save a renamed copy of that count to history. newInstance packs the count and a save flag
 * into the fragment arguments, and onCreate reads them back. onViewCreated then binds the views
 * and the save listener. A save click asks for a name and hands the renamed copy to the view
 * model.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.breakdown

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.databinding.BottomSheetCountBreakdownBinding
import com.dramelio.sumefy.ui.components.bottomsheets.breakdown.adapters.BreakdownAdapter
import com.dramelio.sumefy.ui.components.bottomsheets.breakdown.viewmodel.CountBreakdownViewModel
import com.dramelio.sumefy.util.FormatCurrency
import com.dramelio.sumefy.util.dialog.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_CountBreakdownBottomSheetDialog as a subclass of BottomSheetDialogFragment,
 * so this class extends that generated base.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CountBreakdownBottomSheetDialog() : Hilt_CountBreakdownBottomSheetDialog() {

    private var _binding: BottomSheetCountBreakdownBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: CountBreakdownViewModel by viewModels()

    /**
     * Assigned only in onCreate, from the arguments, and must be set before setupUI reads it.
     */
    private lateinit var cashCount: CashCount
    private var saveButtonEnabled: Boolean = false

    companion object {
        private const val ARG_CASH_COUNT = "cash_count"
        private const val ARG_SAVE_BUTTON_ENABLED = "save_button_enabled"

        /**
         * Values travel in the arguments bundle because the system restores arguments when it
         * recreates a fragment through its no-argument constructor.
         */
        fun newInstance(cashCount: CashCount, saveButtonEnabled: Boolean = false): CountBreakdownBottomSheetDialog {
            val args = Bundle().apply {
                putSerializable(ARG_CASH_COUNT, cashCount)
                putBoolean(ARG_SAVE_BUTTON_ENABLED, saveButtonEnabled)
            }
            return CountBreakdownBottomSheetDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getSerializable exists only from API 33; older versions need the untyped
            // call and a safe cast. A missing or wrongly typed value falls back to
            // CashCount.getDefaultValue().
            cashCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_CASH_COUNT, CashCount::class.java) ?: CashCount.getDefaultValue()
            } else {
                (it.getSerializable(ARG_CASH_COUNT) as? CashCount) ?: CashCount.getDefaultValue()
            }
            // getBoolean yields false for a missing key, the same as newInstance's default.
            saveButtonEnabled = it.getBoolean(ARG_SAVE_BUTTON_ENABLED)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetCountBreakdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
    }

    private fun setupUI() {
        binding.textViewCountName.text = "${cashCount.name}:"
        binding.totalAmount.text = FormatCurrency.formatWithCode(
            cashCount.currency.totalAmount,
            cashCount.currency.currencyCode
        )

        binding.denominationsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter builds its rows from the count's currency object.
            adapter = BreakdownAdapter(cashCount.currency)
        }

        // The button's enabled state follows the flag passed to newInstance.
        binding.saveButton.isEnabled = saveButtonEnabled
    }

    private fun setupListeners() {
        binding.saveButton.setOnClickListener {
            // copy makes a new count with the entered name, so the cashCount field keeps its name.
            DialogUtils.showSaveCashCountDialog(requireContext()) { name ->
                viewModel.saveToHistory(cashCount.copy(name = name))
            }
        }
    }
}
