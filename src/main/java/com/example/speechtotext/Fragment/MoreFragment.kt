/*
 * Shows the More tab. Each of its three rows opens the dictionary, history or favourites screen. A
 * tap on a row's container, its image or its circle all open the same screen. A native ad card is
 * filled only when the device is online and the base fragment's remote config sets MoreNative to
 * 1; otherwise the card is hidden. The binding is created lazily and returned as the fragment's
 * view.
 */
package com.example.speechtotext.Fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.speechtotext.Activities.DictionaryActivity
import com.example.speechtotext.Activities.FavouriteActivity
import com.example.speechtotext.Activities.HistoryAvtivity
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.BaseFragment
import com.example.speechtotext.R
import com.example.speechtotext.databinding.FragmentMoreBinding
import com.example.speechtotext.utils.isNetworkAvailable

class MoreFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance with the fragment's inflater; onCreateView returns this
     * same root each time.
     */
    val binding: FragmentMoreBinding by lazy {
        FragmentMoreBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One listener shared by three views, so the row, its image and its circle behave the
        // same.
        val openDictionary = View.OnClickListener {
            startActivity(Intent(requireActivity(), DictionaryActivity::class.java))
        }
        binding.morefrag1.setOnClickListener(openDictionary)
        binding.dicImgMoreFrag1.setOnClickListener(openDictionary)
        binding.circleMorefrag1.setOnClickListener(openDictionary)

        val openHistory = View.OnClickListener {
            startActivity(Intent(requireActivity(), HistoryAvtivity::class.java))
        }
        binding.morefrag2.setOnClickListener(openHistory)
        binding.dicImgMoreFrag2.setOnClickListener(openHistory)
        binding.circleMorefrag2.setOnClickListener(openHistory)

        val openFavourites = View.OnClickListener {
            startActivity(Intent(requireActivity(), FavouriteActivity::class.java))
        }
        binding.morefrag3.setOnClickListener(openFavourites)
        binding.dicImgMoreFrag3.setOnClickListener(openFavourites)
        binding.circleMorefrag3.setOnClickListener(openFavourites)

        // The ad card is shown only when online and the remote config value is exactly 1.
        if (isNetworkAvailable(requireActivity()) &&
            remoteConfigViewModel.getRemoteConfig(requireActivity())?.MoreNative?.value == 1
        ) {
            // The shimmer placeholder stays visible until a load attempt completes.
            loadAds(binding.adFrame, getString(R.string.MoreFragmentNative))
        } else {
            binding.smallAdCard.visibility = View.GONE
        }
    }

    /**
     * On failure the same ad unit is requested once more. If that also fails, the ad card is
     * hidden.
     */
    private fun loadAds(frameLayout: FrameLayout, adUnitId: String) {
        Log.e("adTAG", "loadAds: ")
        // At most two requests go out: the first, and on failure one retry with the same unit id.
        NativeAdHandler.getNativeAd(
            requireActivity(),
            adUnitId,
            onAdLoaded = {
                binding.shimmer.shimmerContainer.visibility = View.GONE
                if (isAdded) {
                    // The isAdded check comes before requireActivity, which throws once the
                    // fragment is detached, for example when the ad arrives after the user has
                    // left the tab.
                    NativeAdHandler.setAdView(
                        requireActivity(),
                        frameLayout,
                        R.layout.native_ad_medium_layout,
                        it
                    )
                }
            },
            onAdFailed = {
                if (isAdded) NativeAdHandler.getNativeAd(
                    requireActivity(),
                    adUnitId,
                    onAdLoaded = {
                        binding.shimmer.shimmerContainer.visibility = View.GONE
                        if (isAdded) NativeAdHandler.setAdView(
                            requireActivity(),
                            frameLayout,
                            R.layout.native_ad_medium_layout,
                            it
                        )
                    },
                    onAdFailed = {
                        binding.smallAdCard.visibility = View.GONE
                    }
                )
            }
        )
    }
}
