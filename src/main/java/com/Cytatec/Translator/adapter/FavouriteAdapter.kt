/*
 * Binds stored favourites into rows and passes taps on the delete, share and speaker icons to one
 * callback, together with the row's entity. removeItemAt and clearList change the same list the
 * adapter reads from. They then notify the RecyclerView, so the caller should remove or clear
 * through these methods and not change the list directly.
 */
package com.Cytatec.Translator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity
import com.hummesLLc.convertsoeechtotext_voicetotext.R

import de.hdodenhof.circleimageview.CircleImageView

class FavouriteAdapter(
    var favouriteList: List<FavouriteEntity>,
    var favActionClick: FavActionClick
) : RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder>() {

    interface FavActionClick {
        /**
         * viewId is the id of the tapped icon (favDelete, favShare or favSpeaker).
         */
        fun onFavactionClick(viewHolder: FavouriteViewHolder, favouriteEntity: FavouriteEntity, viewId: Int)
    }

    inner class FavouriteViewHolder(var view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        init {
            // All three icons share the holder as their listener; the callback tells them apart by
            // the view id.
            view.findViewById<ImageView>(R.id.favDelete).setOnClickListener(this)
            view.findViewById<ImageView>(R.id.favShare).setOnClickListener(this)
            view.findViewById<ImageView>(R.id.favSpeaker).setOnClickListener(this)
        }

        fun bindData(favourite: FavouriteEntity) {
            view.findViewById<CircleImageView>(R.id.favInputFlag).setImageResource(favourite.inputFlagId)
            view.findViewById<CircleImageView>(R.id.favOutputFlag).setImageResource(favourite.outputFlagId)
            view.findViewById<TextView>(R.id.favInputText).text = favourite.inputText
            view.findViewById<TextView>(R.id.favOutputText).text = favourite.outputText
        }

        override fun onClick(clickedView: View?) {
            // A row already removed (a second tap while it goes) has no position and is passed over.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The entity comes from the holder's current position, so it is still right after
            // earlier rows were removed.
            favActionClick.onFavactionClick(this, favouriteList.get(adapterPosition), clickedView!!.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FavouriteViewHolder(
            inflater.inflate(
                R.layout.row_favourite, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return favouriteList.size
    }

    override fun onBindViewHolder(holder: FavouriteViewHolder, position: Int) {
        holder.bindData(favouriteList.get(position))
    }

    fun removeItemAt(pos: Int) {
        (favouriteList as MutableList<FavouriteEntity>).removeAt(pos)
        // Only the removed row animates away. Later rows move up by one: removing position 2 of 5
        // makes old rows 3 and 4 become 2 and 3.
        notifyItemRemoved(pos)
    }

    fun clearList() {
        (favouriteList as MutableList<FavouriteEntity>).clear()
        // All rows are gone, so the whole list is redrawn instead of notifying one removal per
        // row.
        notifyDataSetChanged()
    }
}
