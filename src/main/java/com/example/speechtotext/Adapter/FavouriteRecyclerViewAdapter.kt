/*
 * Lists saved translation pairs in a RecyclerView, mixing ordinary rows with native-ad rows.
 * setData replaces the backing list and redraws everything, and rows whose originalText equals the
 * sentinel "AdName" become ad slots. Ad slots show a shimmer placeholder until setNativeAd
 * supplies an ad; after that, every row is rebound and those slots render the ad. Favourite-toggle
 * and delete taps are not handled here but are reported through onCallback with the row's model
 * and position.
 */
package com.example.speechtotext.Adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.Model.HistoryModel
import com.example.speechtotext.R
import com.example.speechtotext.databinding.FavouriteAdapterRecyclerviewBinding
import com.example.speechtotext.databinding.NativeAdMedLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * onCallback receives the row's model, its bound position, and true for a favourite tap or false
 * for a delete tap.
 */
class FavouriteRecyclerViewAdapter(
    val context: Activity,
    private val onCallback: (HistoryModel, Int, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any value
     * other than ITEM_TYPE inflates the ad layout.
     */
    private val ITEM_TYPE = 1
    private val AD_TYPE = 2
    private var nativeAd: NativeAd? = null
    var textItems: ArrayList<HistoryModel> = ArrayList()

    /**
     * Builds a new list either way: a one-element input is copied directly and longer inputs are
     * copied in order, while an empty input clears the adapter.
     */
    fun setData(list: List<HistoryModel>) {
        val newList = ArrayList<HistoryModel>()

        if (list.size == 1) {
            newList.add(list[0])
        } else {
            list.forEachIndexed { index, model ->
                newList.add(model)
            }
        }

        textItems.clear()
        textItems.addAll(newList)
        Log.d("TAG911", "setData: ${textItems.size}")
        notifyDataSetChanged()
    }

    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        // Rebinds every current row so that ad slots switch from the shimmer to the loaded ad.
        notifyItemRangeChanged(0, textItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE) {
            val itemView = FavouriteAdapterRecyclerviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MyViewHolder(itemView)
        } else {
            val itemView = NativeAdMedLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AdViewHolder(itemView)
        }
    }

    override fun getItemCount(): Int {
        return textItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a model with originalText "AdName" yields AD_TYPE 2, so onCreateViewHolder
        // inflates the native ad layout and onBindViewHolder calls AdViewHolder.bind.
        return if (textItems[position].originalText != "AdName") {
            ITEM_TYPE
        } else {
            AD_TYPE
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ITEM_TYPE rows receive their data here; ad rows show the ad or its shimmer.
        if (getItemViewType(position) == ITEM_TYPE) {
            val viewHolder = holder as MyViewHolder
            val data = textItems[position]

            // Update favorite icon based on favorite status
            if (data.isFavourite) {
                viewHolder.binding.FavIconRV.setImageResource(R.drawable.isfavourite_icon)
            } else {
                viewHolder.binding.FavIconRV.setImageResource(R.drawable.favourite_icon)
            }

            // Copy text to clipboard on button click
            viewHolder.binding.copyTextRV.setOnClickListener {
                // Joins both texts with a newline, so the pasted result keeps the original above
                // the translation.
                val textToCopy = "${data.originalText}\n${data.translatedText}"
                val clipboard = holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", textToCopy)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    holder.itemView.context,
                    "Text copied to clipboard",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Handle click events
            viewHolder.binding.FavIconRV.setOnClickListener {
                // position is the value captured at bind time; if rows shift without a rebind, the
                // callback still gets the old index.
                onCallback(data, position, true)
            }

            viewHolder.binding.deleteIconRV.setOnClickListener {
                onCallback(data, position, false)
            }

            // Set text data
            viewHolder.binding.FavouriteTextCardView1.text = data.originalText
            viewHolder.binding.FavouriteTextCardView2.text = data.translatedText
        } else if (getItemViewType(position) == AD_TYPE) {
            (holder as AdViewHolder).bind()
        }
    }

    class MyViewHolder(val binding: FavouriteAdapterRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root)

   /**
    * Declared inner so that bind can read the adapter's nativeAd and the host Activity context.
    */
   inner class AdViewHolder(val natBinding: NativeAdMedLayoutBinding) :
        RecyclerView.ViewHolder(natBinding.root) {
        fun bind() {
            // With no ad yet, the shimmer layout is shown; once setNativeAd has run, the same slot
            // shows the ad on its next bind.
            nativeAd.let { nativeAd ->
                if (nativeAd != null) {
                    NativeAdHandler.setAdView(
                        context,
                        natBinding.mednativead,
                        R.layout.native_ad_medium_layout,
                        nativeAd
                    )
                } else {
                    NativeAdHandler.showShimmer(
                        context,
                        natBinding.mednativead,
                        R.layout.layout_native_ad_medium_shimmer,
                        false
                    )
                }
            }
        }

    }

}
