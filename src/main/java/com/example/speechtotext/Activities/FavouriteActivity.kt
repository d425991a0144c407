/*
 * Lists the user's favourite history items, lets them unmark or delete entries, and may show a
 * native ad. onCreate connects the database DAO to a repository and a factory-built view model,
 * then observes the favourites. Each emission rebuilds the adapter, refreshes the rows and the
 * empty-state views, and checks again whether to request an ad. Row actions call back into the
 * same view model. loadAds requests an ad, retries once on failure, and hides the ad card if the
 * retry also fails.
 */
package com.example.speechtotext.Activities

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.speechtotext.Adapter.FavouriteRecyclerViewAdapter
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.BaseClass
import com.example.speechtotext.DataBase.HistoryDatabase
import com.example.speechtotext.R
import com.example.speechtotext.Repo.SpeechToTextRepo
import com.example.speechtotext.ViewModelFactory.SpeechToTextViewModelFactory
import com.example.speechtotext.ViewModels.SpeechToTextViewModel
import com.example.speechtotext.databinding.ActivityFavouriteBinding
import com.example.speechtotext.utils.hideSystemUI
import com.example.speechtotext.utils.isNetworkAvailable

class FavouriteActivity : BaseClass() {

    val binding: ActivityFavouriteBinding by lazy {
        ActivityFavouriteBinding.inflate(
            layoutInflater
        )
    }

    var speechToTextViewModel: SpeechToTextViewModel? = null

    private var favouriteRecyclerViewAdapter : FavouriteRecyclerViewAdapter? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A new DAO, repository and factory are built on every onCreate. ViewModelProvider still
        // returns this activity's existing view model if one survived a configuration change.
        val dao = HistoryDatabase.getDatabase(applicationContext).translationHistoryDao()
        val repository = SpeechToTextRepo(dao)

        speechToTextViewModel = ViewModelProvider(
            this,
            SpeechToTextViewModelFactory(repository)
        )[SpeechToTextViewModel::class.java]

        // This runs on every emission, so the layout manager, adapter and ad request are recreated
        // each time the favourites change.
        speechToTextViewModel?.getFavoriteItems()?.observe(this) { favoriteItems ->
            binding.RVFavourite.layoutManager = LinearLayoutManager(this )
            favouriteRecyclerViewAdapter =
                FavouriteRecyclerViewAdapter(this) { historyModel, position, clicked ->
                    if (clicked) {
                        if (historyModel.isFavourite) {
                            speechToTextViewModel?.removeFromFavorites(historyModel)
                            Toast.makeText(this , "Removed From Favourites", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        val builder = AlertDialog.Builder(this )
                        // The dialog is not cancelable, so it closes only through Yes, which
                        // deletes the item, or No.
                        builder.setMessage("Are you sure you want to Delete?")
                            .setCancelable(false)
                            .setPositiveButton("Yes") { dialog, id ->
                                speechToTextViewModel?.delete(historyModel)
                                Toast.makeText(this , "Item Removed", Toast.LENGTH_SHORT).show()
                            }
                            .setNegativeButton("No") { dialog, id ->
                                dialog.dismiss()
                            }
                        val alert = builder.create()
                        alert.show()
                    }
                }

            if (isNetworkAvailable(this)) {

                val remoteConfig = remoteConfigViewModel.getRemoteConfig(this)
                // The ad is shown only when the config exists and the flag equals 1. A missing
                // config or flag, or a value such as 0 or 2, gives false.
                val showAds = if (remoteConfig != null && remoteConfig.FavouriteActivityNative?.value == 1) {
                    true
                } else {
                    false
                }
                if (showAds) {
                    loadAds(binding.adFrame, getString(R.string.FavouriteActivityNative))
                }
            }

                binding.RVFavourite.adapter = favouriteRecyclerViewAdapter
            favouriteRecyclerViewAdapter?.setData(favoriteItems)

            // A non-empty list hides the placeholder image and shows the ad card. An empty list
            // does the reverse.
            if (favoriteItems.isNotEmpty()) {
                binding.bgFavouriteImg.visibility = View.GONE
                binding.smallAdCard.visibility = View.VISIBLE
            } else
            {
                binding.bgFavouriteImg.visibility = View.VISIBLE
                binding.smallAdCard.visibility = View.GONE
            }
            // Forces every row to rebind after the new list is set.
            favouriteRecyclerViewAdapter?.notifyDataSetChanged()
        }


        binding.drawerImg.setOnClickListener {
            onBackPressed()
        }

    }

    private fun loadAds(adFrame: FrameLayout, adsId: String) {
        binding?.let { binding ->
            Log.e("adTAG", "loadAds: ",)
            // On success the shimmer is hidden and the ad is drawn into adFrame with the medium
            // layout. On failure the second lambda runs.
            NativeAdHandler.getNativeAd(this,  adsId, { nativeAd ->
                binding.shimmer.shimmerContainer.visibility = View.GONE
                NativeAdHandler.setAdView(this, adFrame, R.layout.native_ad_medium_layout, nativeAd)
            }, {
                // Retry once with the same ad unit before hiding the ad card
                NativeAdHandler.getNativeAd(this, adsId, { nativeAd ->
                    binding.shimmer.shimmerContainer.visibility = View.GONE
                    NativeAdHandler.setAdView(
                        this, adFrame, R.layout.native_ad_medium_layout, nativeAd
                    )
                }, {
                    // Both attempts failed, so the whole ad card is removed.
                    binding.smallAdCard.visibility = View.GONE
                })
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every return to the foreground, not only at creation.
        window?.let { hideSystemUI(it) }
    }

}
