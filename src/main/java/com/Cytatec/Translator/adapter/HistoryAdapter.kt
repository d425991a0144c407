package com.Cytatec.Translator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.Cytatec.Translator.activitiesNew.HistoryActivity
import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity
import com.Cytatec.Translator.roomDatabase.entities.HistoryEntity
import com.Cytatec.Translator.roomDatabase.viewmodel.FavouriteViewModel
import com.hummesLLc.convertsoeechtotext_voicetotext.R

import de.hdodenhof.circleimageview.CircleImageView

class HistoryAdapter(
    var historyList: MutableList<HistoryEntity>,
    var historyActivity: HistoryActivity,
    var favouriteViewModel: FavouriteViewModel,
    var historyActionClick: HistoryActionClick
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    init {
        // Reverses the caller's list in place, so the last stored entry shows at position 0 and
        // the caller's list keeps that reversed order.
        historyList.reverse()
    }

    interface HistoryActionClick {
        /**
         * viewId is the id of the tapped icon (historyFav, historyDelete or historyShare), so one
         * callback serves all three actions.
         */
        fun onHistoryactionClick(viewHolder: HistoryViewHolder, history: HistoryEntity, viewId: Int)
    }


    inner class HistoryViewHolder(var view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        /** The favourites observer of the row last bound here, removed when the holder is bound again. */
        var favouriteObserver: Observer<List<FavouriteEntity>>? = null

        init {
            view.findViewById<ImageView>(R.id.historyFav).setOnClickListener(this)
            view.findViewById<ImageView>(R.id.historyDelete).setOnClickListener(this)
            view.findViewById<ImageView>(R.id.historyShare).setOnClickListener(this)
        }

        fun bindData(history: HistoryEntity) {
            view.findViewById<CircleImageView>(R.id.historyInputFlag).setImageResource(history.inputFlagId)
            view.findViewById<CircleImageView>(R.id.historyOutputFlag).setImageResource(history.outputFlagId)
            view.findViewById<TextView>(R.id.historyInputText).text = history.inputText
            view.findViewById<TextView>(R.id.historyOutputText).text = history.outputText

        }

        override fun onClick(clickedView: View?) {
            // adapterPosition is read at click time, so after removeItemAt shifts rows the entry
            // is looked up at its current index. A row already removed has none and is passed over.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            historyActionClick.onHistoryactionClick(this, historyList.get(adapterPosition), clickedView!!.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return HistoryViewHolder(
            inflater.inflate(
                R.layout.row_history, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return historyList.size

    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bindData(historyList.get(position))
        // The favourite icon is set by the observer, which runs at once when favourites are loaded.
        favouriteObserver(position, holder)
    }


    fun removeItemAt(pos: Int) {
        historyList.removeAt(pos)
        // Removes from the list first, then notifies, so the item count already matches when the
        // RecyclerView asks.
        notifyItemRemoved(pos)

    }

    fun clearList() {
        historyList.clear()
        notifyDataSetChanged()
    }

    // Marks the row as favourite when a matching favourite entry exists
    private fun favouriteObserver(pos: Int, holder: HistoryViewHolder) {
        // With an empty list nothing is observed.
        if (historyList.size > 0) {
            // The row bound now; later removals shift positions without binding again.
            val history = historyList.get(pos)
            holder.favouriteObserver?.let { favouriteViewModel.allFavourite.removeObserver(it) }

            // The observer is tied to historyActivity's lifecycle and stops receiving updates once
            // it is destroyed, or when the holder is bound to another row.
            holder.favouriteObserver = object : Observer<List<FavouriteEntity>> {
                override fun onChanged(favouriteEntities: List<FavouriteEntity>?) {

                    // A recycled holder may still show an earlier row's favourite icon.
                    holder.view.findViewById<ImageView>(R.id.historyFav).setImageResource(R.drawable.favourite_icon)
                    if (favouriteEntities!!.size > 0) {
                        for (favouriteEntity in favouriteEntities) {
                            // A match needs all four fields equal; the same text with a different
                            // language pair does not count.
                            if (favouriteEntity.inputFlagId == history.inputFlagId &&
                                favouriteEntity.outputFlagId == history.outputFlagId &&
                                favouriteEntity.inputText == history.inputText &&
                                favouriteEntity.outputText == history.outputText
                            ) {
                                holder.view.findViewById<ImageView>(R.id.historyFav)
                                    .setImageResource(R.drawable.ic_histroy_white_favourite)
                            }

                        }
                    }
                }
            }
            favouriteViewModel.allFavourite.observe(historyActivity, holder.favouriteObserver!!)
        }
    }

}
