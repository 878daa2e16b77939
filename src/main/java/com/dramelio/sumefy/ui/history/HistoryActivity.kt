/*
 * Shows the saved counts from HistoryViewModel in a list, switching between the list and an
 * empty-state layout. The view model's state flow drives all rendering, while taps, shares and
 * deletes go out through the adapter's callbacks to bottom sheets or back to the view model. A
 * deletion reaches the screen only through a later historyState emission, not by editing the
 * adapter directly.
 */
package com.dramelio.sumefy.ui.history

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramelio.sumefy.databinding.ActivityHistoryBinding
import com.dramelio.sumefy.ui.components.bottomsheets.breakdown.CountBreakdownBottomSheetDialog
import com.dramelio.sumefy.ui.components.bottomsheets.sharecount.ShareCountBottomSheetDialog
import com.dramelio.sumefy.ui.history.adapters.HistoryAdapter
import com.dramelio.sumefy.ui.history.viewmodel.HistoryViewModel
import com.dramelio.sumefy.ui.history.viewmodel.HistoryViewModel.HistoryState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Lists the saved counts; a tap opens the breakdown, share opens the share sheet, delete asks
 * first (in the adapter) and then removes the count.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HistoryActivity : Hilt_HistoryActivity() {
    private lateinit var binding: ActivityHistoryBinding
    /**
     * Scoped to the activity, so the same view model and its state survive configuration changes.
     */
    private val viewModel: HistoryViewModel by viewModels()
    private lateinit var historyAdapter: HistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        historyAdapter = HistoryAdapter(
            onClick = { count ->
                CountBreakdownBottomSheetDialog.newInstance(count).show(supportFragmentManager, "CountBreakdownDialog")
            },
            onDelete = { entity -> viewModel.deleteItem(entity) },
            onShare = { count ->
                ShareCountBottomSheetDialog.newInstance(count).show(supportFragmentManager, "ShareCountBottomSheet")
            }
        )
        binding.historyList.apply {
            layoutManager = LinearLayoutManager(this@HistoryActivity)
            adapter = historyAdapter
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so
            // render never touches the views while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.historyState.collect { state -> render(state) }
            }
        }
    }

    private fun render(state: HistoryState) {
        when (state) {
            is HistoryState.Loading -> {}
            is HistoryState.Empty -> {
                // The adapter is cleared as well, so stale rows are not left behind the empty
                // state.
                historyAdapter.submitList(emptyList())
                showEmptyState(true)
            }
            is HistoryState.Success -> {
                historyAdapter.submitList(state.items)
                showEmptyState(false)
            }
            is HistoryState.Error -> Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showEmptyState(empty: Boolean) {
        // The two views are always opposite: exactly one of them is visible.
        binding.linearLayoutEmptyState.visibility = if (empty) View.VISIBLE else View.GONE
        binding.historyList.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
