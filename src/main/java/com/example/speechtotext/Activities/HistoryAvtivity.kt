/*
 * Shows the saved speech-to-text history and lets the user favourite or unfavourite items, delete
 * one item or clear the whole list, with an optional native ad on screen. onCreate builds a DAO, a
 * repository and a view model through the factory, then observes allHistoryItems. Each time the
 * list changes, the observer switches between the empty-state image and the ad card, builds a
 * fresh adapter and delete-all handler, may request an ad, and hands the list to the RecyclerView.
 * itempos carries the last tapped position into the next refresh so the list scrolls back near it.
 */
package com.example.speechtotext.Activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.speechtotext.Adapter.HistoryRecyclerViewAdapter
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.BaseClass
import com.example.speechtotext.DataBase.HistoryDatabase
import com.example.speechtotext.R
import com.example.speechtotext.Repo.SpeechToTextRepo
import com.example.speechtotext.ViewModelFactory.SpeechToTextViewModelFactory
import com.example.speechtotext.ViewModels.SpeechToTextViewModel
import com.example.speechtotext.databinding.ActivityHistoryBinding
import com.example.speechtotext.utils.hideSystemUI
import com.example.speechtotext.utils.isNetworkAvailable

class HistoryAvtivity : BaseClass() {
    val binding by lazy {
        ActivityHistoryBinding.inflate(layoutInflater)
    }
    private lateinit var historyRecyclerViewAdapter: HistoryRecyclerViewAdapter
    /**
     * Set from the adapter callback and read after the next list refresh, e.g. tapping position 5
     * makes the refreshed list scroll to position 4.
     */
    var itempos = 0
    var speechToTextViewModel: SpeechToTextViewModel? = null
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
       val dao= HistoryDatabase.getDatabase(applicationContext).translationHistoryDao()
        val repo=SpeechToTextRepo(dao)
         // ViewModelProvider keys the view model to this activity, and the factory is needed
         // because SpeechToTextViewModel is built with the repository.
         speechToTextViewModel=ViewModelProvider(this, SpeechToTextViewModelFactory(repo)).get(SpeechToTextViewModel::class.java)

        // Bound to this activity's lifecycle, so it fires on the first load and again after every
        // favourite, delete or clear changes the stored history.
        speechToTextViewModel?.allHistoryItems?.observe(this, Observer { list ->
            // Update UI with the latest history items
             if(list?.isNotEmpty() == true) {
                  binding.apply {
                      bgHistoryImg.visibility=View.GONE
                      smallAdCard.visibility = View.VISIBLE
                  }
             }else{
                 binding.apply {
                     bgHistoryImg.visibility=View.VISIBLE
                     smallAdCard.visibility = View.GONE
                 }
             }
            binding.RV2.layoutManager = LinearLayoutManager(this)
            // The adapter is rebuilt on every emission; the third argument picks the action, with
            // true meaning the favourite button and false or null meaning a delete request.
            historyRecyclerViewAdapter = HistoryRecyclerViewAdapter(this) { historyModel, position, isFavBtnClick ->
                itempos = position
                if (isFavBtnClick == true){


                    // The item's current flag decides the direction of the toggle, so the same
                    // button adds or removes.
                    if (historyModel.isFavourite) {
                        speechToTextViewModel?.removeFromFavorites(historyModel)
                        Toast.makeText(
                            this,
                            "Removed From Favourites",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        speechToTextViewModel?.addToFavourites(historyModel)
                        Toast.makeText(this, "Added to Favourites", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else{

                // Not cancelable, so the dialog closes only through Yes, which deletes, or No.
                AlertDialog.Builder(this)
                    .setMessage("Are you sure you want to Delete?")
                    .setCancelable(false)
                    .setPositiveButton("Yes") { dialog, _ ->
                        speechToTextViewModel?.delete(historyModel)
                        Toast.makeText(this, "Item Removed", Toast.LENGTH_SHORT).show()
                    }
                    .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()}
            }
            // Reassigned on each emission; a click listener replaces the previous one, so only one
            // handler is active.
            binding.icDeleteAll.setOnClickListener {


                AlertDialog.Builder(this)
                    .setMessage("Are you sure you want to Delete all items?")
                    .setCancelable(false)
                    .setPositiveButton("Yes") { dialog, _ ->
                        speechToTextViewModel?.deleteAllItems()
                        Toast.makeText(this, "All Items Removed", Toast.LENGTH_SHORT).show()
                    }
                    .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
            // An ad is requested only when the network is available and the remote config value
            // HistoryActivityNative equals 1, and this check runs again on every list change.
            if (isNetworkAvailable(this)) {
                val remoteConfigData = remoteConfigViewModel.getRemoteConfig(this)
                var isNativeAdsShown: Boolean =
                    (remoteConfigData?.HistoryActivityNative?.value == 1)
                if (isNativeAdsShown) {
                    loadAds(binding.adFrame, this.getString(R.string.HistoryActivityNative))
                }
            }

            Log.e("TAG", "onCreate: outside")
            // The fresh adapter is attached before setData, and notifyDataSetChanged redraws all
            // rows.
            binding.RV2.adapter = historyRecyclerViewAdapter
            historyRecyclerViewAdapter.setData(list)

            historyRecyclerViewAdapter.notifyDataSetChanged()
            binding.RV2.scrollToPosition(itempos - 1)


        })
        // The drawer image acts as a back button.
        binding.drawerImg.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Requests a native ad for the given unit ID. On success it hides the shimmer and inflates
     * native_ad_medium_layout into frame. On the first failure it repeats the same request once,
     * and if that also fails it hides smallAdCard.
     */
    private fun loadAds(frame: FrameLayout,ID: String) {
        val binding = this@HistoryAvtivity.binding
        if (binding != null) {
            Log.e("adTAG", "loadAds: ")
            NativeAdHandler.getNativeAd(
                this,
                ID,
                onAdLoaded = { nativeAd ->
                    binding.shimmer.shimmerContainer.visibility = View.GONE
                    NativeAdHandler.setAdView(
                        this,
                        frame,
                        R.layout.native_ad_medium_layout,
                        nativeAd
                    )

                },
                onAdFailed = {
                    // Retry once before hiding the ad card.
                    NativeAdHandler.getNativeAd(
                        this,
                        ID,
                        onAdLoaded = {
                            binding.shimmer.shimmerContainer.visibility = View.GONE

                            NativeAdHandler.setAdView(
                                this,
                                frame,
                                R.layout.native_ad_medium_layout,
                                it
                            )

                        },
                        onAdFailed = {
                            // The native ad request failed.

                            binding.smallAdCard.visibility = View.GONE

                        }


                    )


                }


            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the system bars are hidden again after the user returns to this
        // screen.
        window?.let { hideSystemUI(it) }

    }
}
