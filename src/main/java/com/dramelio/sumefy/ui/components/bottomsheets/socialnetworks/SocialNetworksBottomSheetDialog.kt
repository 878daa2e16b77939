/*
 * Builds a fixed list of two social networks and shows them in a vertical RecyclerView inside a
 * bottom sheet. A private adapter binds each entry's icon and name and reports button taps back to
 * the sheet, which opens the entry's URL with a VIEW intent. The view binding lives only between
 * onCreateView and onDestroyView.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.socialnetworks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.R
import com.dramelio.sumefy.databinding.BottomSheetSocialNetworksBinding
import com.dramelio.sumefy.databinding.ItemSocialNetworkBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the app's social networks; tapping one opens its page with a VIEW intent.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SocialNetworksBottomSheetDialog : Hilt_SocialNetworksBottomSheetDialog() {
    private var _binding: BottomSheetSocialNetworksBinding? = null
    private val binding get() = _binding!!

    /**
     * icon holds a drawable resource id.
     */
    private data class SocialNetwork(val name: String, val icon: Int, val url: String)

    companion object {
        /**
         * Takes no arguments, so the sheet needs no saved state to be recreated.
         */
        fun newInstance() = SocialNetworksBottomSheetDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetSocialNetworksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt in every onViewCreated, so the names follow the current locale's strings.
        val networks = listOf(
            SocialNetwork(getString(R.string.option_01_social_networks_bs), R.drawable.ic_instagram_24, "https://instagram.com/"),
            SocialNetwork(getString(R.string.option_02_social_networks_bs), R.drawable.ic_telegram_24, "https://t.me/")
        )
        binding.recyclerViewOptions.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The click lambda opens the URL in whatever app handles a VIEW intent for it.
        binding.recyclerViewOptions.adapter = NetworksAdapter(networks) { network ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(network.url)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive by the fragment.
        _binding = null
    }

    private class NetworksAdapter(
        private val items: List<SocialNetwork>,
        private val onClick: (SocialNetwork) -> Unit
    ) : RecyclerView.Adapter<NetworksAdapter.ViewHolder>() {
        class ViewHolder(val binding: ItemSocialNetworkBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemSocialNetworkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            /**
             * The icon goes on the button itself rather than on a separate image view.
             */
            holder.binding.buttonOption.setIconResource(item.icon)
            holder.binding.textViewOption.text = item.name
            /**
             * Only the button reacts to taps, not the whole row.
             */
            holder.binding.buttonOption.setOnClickListener { onClick(item) }
        }

        override fun getItemCount() = items.size
    }
}
