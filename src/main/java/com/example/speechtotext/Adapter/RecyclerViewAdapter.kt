/*
 * Shows speech translation results in a RecyclerView alongside native ad rows, with copy,
 * favourite, delete and text-to-speech actions on each row. setData refills textList and redraws
 * it; entries whose inputText equals "AdName" become ad rows, which show the stored native ad or a
 * shimmer until setNativeAd supplies one. One TextToSpeak instance speaks each row's outputText in
 * the language last passed to setCurrentLanguageCode, "en" by default. Favourite and delete taps
 * build a new SpeechToTranslateModel and hand it to onCallback, with isClear false for a favourite
 * change and true for a deletion.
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

import com.example.hindienglishtranslatorkeyboardnew.tts.TextToSpeak
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.Model.SpeechToTranslateModel
import com.example.speechtotext.R
import com.example.speechtotext.databinding.NativeAdMedLayoutBinding
import com.example.speechtotext.databinding.ShowresultSpeaktranslateAdapterBinding
import com.example.speechtotext.utils.isNetworkAvailable
import com.google.android.gms.ads.nativead.NativeAd

class RecyclerViewAdapter(
    val context: Activity,
    private val onCallback: (historyItem: SpeechToTranslateModel, position: Int, isClear: Boolean) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public backing list; setData clears and refills this same object instead of replacing it.
     */
    var textList = ArrayList<SpeechToTranslateModel>()
    private var nativeAd: NativeAd? = null

    private val ITEM_TYPE = 1
    private val AD_TYPE = 2
    /**
     * Stores the ad and rebinds all rows so ad rows replace their shimmer; text rows are rebound
     * too and re-run the network check.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        notifyItemRangeChanged(0, textList.size)
    }

    /**
     * Clears first, then appends each item in order whichever branch runs, so five inputs give
     * five rows in the same order. Because textList is cleared before newtextList is read, passing
     * textList itself leaves the list empty.
     */
    fun setData(newtextList: ArrayList<SpeechToTranslateModel>) {

        textList.clear()
        if (newtextList.size == 1) {
            textList.add(newtextList[0])
        } else {
            var count = 0
            for (newItem in newtextList) {
                if (count % 4 == 0) {
                    textList.add(newItem)
                } else {
                    textList.add(newItem)
                }
                count++
            }
        }
        Log.d("TAG777", "setData: $newtextList")
        notifyDataSetChanged()
    }
    /**
     * Null until the first onCreateViewHolder call; every later holder reuses the same instance.
     */
    private var textToSpeak: TextToSpeak? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The first holder creates textToSpeak; every row's speak and stop calls share it.
        if (textToSpeak == null) {
            textToSpeak = TextToSpeak(context)
            textToSpeak!!.ttsInitialization()
        }
        return if (viewType == ITEM_TYPE) {
            MyViewHolder(
                ShowresultSpeaktranslateAdapterBinding.inflate(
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
        // An entry whose inputText is exactly "AdName" marks an ad slot.
        return if (textList[position].inputText !="AdName") ITEM_TYPE else AD_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_TYPE) {
            val model = textList[position]
            (holder as MyViewHolder).apply {
                // The icon reflects isFav as it stands at bind time.
                val favIconResource =
                    if (model.isFav) R.drawable.isfavourite_icon else R.drawable.favourite_icon
                binding.FavIconRV.setImageResource(favIconResource)

                binding.FavIconRV.setOnClickListener {
                    // The state is read before toggling, so the new model and the icon take the
                    // opposite value: if isFav was true, updatedModel gets false and the outline
                    // icon.
                    val wasFav = model.isFav

                    var updatedModel: SpeechToTranslateModel
                    // Update the favorite icon
                    if (model.isFav) {
                        updatedModel = SpeechToTranslateModel(
                            model.inputText,
                            model.outputText,
                            false
                        )
                        binding.FavIconRV.setImageResource(R.drawable.favourite_icon)
                        Log.d("TAG414", "onBindViewHolder:isFav ")
                        Toast.makeText(holder.itemView.context, "Item Removed from favourites", Toast.LENGTH_SHORT).show()

                    } else {
                        updatedModel = SpeechToTranslateModel(
                            model.inputText,
                            model.outputText,
                            true
                        )
                        binding.FavIconRV.setImageResource(R.drawable.isfavourite_icon)
                        Log.d("TAG414", "onBindViewHolder:NotisFav ")
                        Toast.makeText(holder.itemView.context, "Item Added to favourites", Toast.LENGTH_SHORT).show()
                    }
                    // Toggle the favourite flag
                    model.isFav = !wasFav
                    // By this point model.isFav has been flipped in place, so a rebind shows the
                    // new icon even before the owner reacts; onCallback gets the copy holding the
                    // new flag, isClear false and the position captured at bind time.
                    onCallback(updatedModel, position, false)
                }
                // Checked only at bind time: when offline, both text views show the notice instead
                // of the texts, and they return only when the row is bound again, for example
                // through setData or setNativeAd.
                if (!isNetworkAvailable(context)){
                        binding.TextCardView1.text =
                            "Network unavailable.Please Turn On wifi/Cellular"
                    binding.TextCardView2.text =
                            "Network unavailable.Please Turn On wifi/Cellular"
                }else{
                    binding.TextCardView1.text = model.inputText
                    binding.TextCardView2.text = model.outputText
                }
                binding.copyTextRV.setOnClickListener {
                    // Copying stops any speech in progress first.
                    textToSpeak?.directStop()

                    val textToCopy = "${model.inputText}\n${model.outputText}"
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
                binding.deleteIconRV.setOnClickListener {

                    // Unlike the favourite handler, this reads the holder's current adapter
                    // position at tap time, which is RecyclerView.NO_POSITION (-1) if the row has
                    // no position.
                    val position = holder.adapterPosition
                    // Copy the item with its current favourite status
                    val todoModel: SpeechToTranslateModel =
                        SpeechToTranslateModel(
                            model.inputText,
                            model.outputText,
                            model.isFav
                        )

                    Toast.makeText(holder.itemView.context, "Item Cleared!", Toast.LENGTH_SHORT).show()
                    // Pass the todoModel and position to the callback function
                    Log.d("777", "onBindViewHolder: $todoModel")
                    onCallback(todoModel, position, true)
                    // Redraws all rows right after onCallback returns, so any change to textList
                    // that the owner made synchronously is shown.
                    notifyDataSetChanged()
                }
                binding.ttsSpeakToTranslate.setOnClickListener {
                    // Speaks only the translated text, in whatever code setCurrentLanguageCode
                    // last set; nothing happens while textToSpeak is null.
                    textToSpeak?.speakText(
                        model.outputText,currentLanguageCode
                    )
                    Log.d("TAG33", "TTS:$currentLanguageCode , ${model.outputText}")

                }
            }
        }else{
            (holder as AdViewHolder).bind()
        }
    }

    inner class AdViewHolder(val natBinding: NativeAdMedLayoutBinding) :
        RecyclerView.ViewHolder(natBinding.root) {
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


    override fun getItemCount(): Int {
        return textList.size
    }

    class MyViewHolder(val binding: ShowresultSpeaktranslateAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Read at tap time, so a new code applies to the next speak without rebinding any row.
     */
    private var currentLanguageCode = "en" // Default language code

    fun setCurrentLanguageCode(languageCode: String) {
        currentLanguageCode = languageCode
    }

    /**
     * Ids equal positions, so an item's id changes when items before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
