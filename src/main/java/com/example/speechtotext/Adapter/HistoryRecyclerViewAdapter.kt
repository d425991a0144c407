/*
 * Shows a list of history entries in a RecyclerView, mixing text rows with native ad rows. setData
 * replaces the backing list and redraws everything, and getItemViewType sends any entry whose
 * originalText equals "AdName" to an ad holder and every other entry to a text row. Ad rows show
 * the stored native ad once setNativeAd has supplied one and a shimmer placeholder before that, so
 * a later setNativeAd call rebinds the rows to swap the ad in. Favourite and delete taps are not
 * handled here: they go to onCallback with the entry, its bound position and true for favourite or
 * false for delete.
 */
package com.example.speechtotext.Adapter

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
import com.example.speechtotext.databinding.HistoryAdapterRecyclerviewBinding
import com.example.speechtotext.databinding.NativeAdMedLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd

class HistoryRecyclerViewAdapter(
    val context: Activity,
    private val onCallback: ((historyItem: HistoryModel, position: Int, isfav: Boolean) -> Unit)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder; it is public and
     * mutable, so changes made from outside show only after a notify call.
     */
    var textItems = ArrayList<HistoryModel>()
    /**
     * Builds a new list, then clears and refills textItems so the adapter keeps the same list
     * object. Each element is appended in its original order whichever branch runs; for example,
     * five models take count 0 to 4 and give five rows. An empty list goes through the loop and
     * leaves textItems empty.
     */
    fun setData(newlist: List<HistoryModel>) {

        val updatedList = ArrayList<HistoryModel>()

        if (newlist.size == 1) {
            updatedList.add(newlist[0])
        } else {
            var count = 0
            for (model in newlist) {
                if (count % 4 == 0) {
                    updatedList.add(model)
                } else {
                    updatedList.add(model)
                }
                count++
            }
        }
        textItems.clear()
        textItems.addAll(updatedList)
        Log.d("TAG911", "setData: ${textItems.size}")
        // Full refresh, since rows may have been added, removed or changed between text and ad
        // type.
        notifyDataSetChanged()
    }
    /**
     * Null until setNativeAd runs; ad rows read it when they are bound.
     */
    private var nativeAd: NativeAd? = null
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        // Rebinds every row rather than only the ad rows, because ad positions are not tracked;
        // text rows simply redraw with the same data.
        notifyItemRangeChanged(0, textItems.size)
    }

    /**
     * ITEM_TYPE and AD_TYPE are the only values getItemViewType returns, and onCreateViewHolder
     * treats any value other than ITEM_TYPE as an ad.
     */
    private val ITEM_TYPE = 1
    private val AD_TYPE = 2
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE) {
            MyViewHolder(
                HistoryAdapterRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AdViewHolder(
                NativeAdMedLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
    override fun getItemViewType(position: Int): Int {
        // An entry whose originalText is exactly "AdName" marks an ad slot, and its other fields
        // are not displayed.
        return if (textItems[position].originalText != "AdName") ITEM_TYPE else AD_TYPE
    }

    override fun getItemCount(): Int {
        return textItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_TYPE) {
            val model = textItems[position]
            (holder as MyViewHolder).apply {
                Log.d("TAG010", "onBindViewHolder: $model ")
                if (model.isTextTranslate) {
                    binding.fragmentHistoryChangeIcon.setImageResource(R.drawable.history_texttranslate_icon)
                } else {
                    binding.fragmentHistoryChangeIcon.setImageResource(R.drawable.histrory_speaktranslate_icon)
                }
                if (model.isFavourite) {
                    binding.FavIconRVHistory.setImageResource(R.drawable.isfavourite_icon)
                } else {
                    binding.FavIconRVHistory.setImageResource(R.drawable.favourite_icon)
                }
                // Copies both texts joined by a newline, so "hello" and "hola" become
                // "hello\nhola" on the clipboard.
                binding.copyTextRVHistory.setOnClickListener {
                    val textToCopy = "${model.originalText}\n${model.translatedText}"
                    val clipboard =
                        holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copied Text", textToCopy)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        holder.itemView.context,
                        "Text copied to clipboard",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // position is the value passed to this bind and is not re-read on tap; the adapter
                // changes neither the icon nor the list itself and leaves both to the callback's
                // owner.
                binding.FavIconRVHistory.setOnClickListener {
                    onCallback(model, position, true)

                }
                binding.deleteIconRV.setOnClickListener {
                    // Handle delete action
                    onCallback(model, position, false)
                }
                binding.HistoryTextCardView1.text = model.originalText
                binding.HistoryTextCardView2.text = model.translatedText

            }
        } else {
            (holder as AdViewHolder).bind()
        }
    }


    inner class AdViewHolder(val natBinding: NativeAdMedLayoutBinding) :
        RecyclerView.ViewHolder(natBinding.root) {
        /**
         * Fills the ad container with the stored ad, or with the shimmer layout while nativeAd is
         * still null.
         */
        fun bind() {
            nativeAd?.let { ad ->
                NativeAdHandler.setAdView(
                    context,
                    natBinding.mednativead,
                    R.layout.native_ad_medium_layout,
                    ad
                )
            } ?: NativeAdHandler.showShimmer(
                context,
                natBinding.mednativead,
                R.layout.layout_native_ad_medium_shimmer,
                false
            )
        }
    }

    class MyViewHolder(val binding: HistoryAdapterRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
