/*
 * Shows the saved favourite translations in a list that follows a LiveData from
 * FavouriteViewModel, and lets the user delete one entry or all of them, share an entry's text, or
 * have it read aloud. onCreate must call initilization before observeData, because the observer
 * reads favouriteViewModel and favoutriteList. Until a single entry has been deleted, each
 * emission takes the emitted list, reverses it in place and attaches the adapter to the
 * RecyclerView. After such a delete, later emissions only switch the empty-state image. The
 * adapter's own removeItemAt and clearList keep the visible rows in step with the database.
 */
package com.Cytatec.Translator.activitiesNew

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.Cytatec.Translator.ExFuns.adapterAndManager
import com.Cytatec.Translator.ExFuns.showCustomToast
import com.Cytatec.Translator.adapter.FavouriteAdapter
import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity
import com.Cytatec.Translator.roomDatabase.viewmodel.FavouriteViewModel
import com.hummesLLc.convertsoeechtotext_voicetotext.R

class FavouriteActivity : ListenersActivity(), FavouriteAdapter.FavActionClick {
    var tts: TextToSpeech? = null
    lateinit var favouriteViewModel: FavouriteViewModel
    lateinit var favoutriteList: List<FavouriteEntity>
    /**
     * Set to true on the first single-entry delete and never cleared here. From then on, emissions
     * no longer replace or reverse favoutriteList or call setRecyclerView.
     */
    private var isDeleteClick: Boolean = false
    /**
     * Built once, on the first setRecyclerView call, with the list object held at that moment.
     * Later assignments to favoutriteList do not reach it, because the list is passed only through
     * the constructor.
     */
    private var favouriteAdapter: FavouriteAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favourite_older)
        showBanner()
        showIndexAd()

        initilization()
        clickListeners()
        observeData()
        sendScreenAnalytics(this, "Favourite Activity")
    }

    private fun clickListeners() {
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.faveDeleteAll).setOnClickListener {
            deleteAllFavs()
            showCustomToast()
            sendEventAnalytics("favourite delete all", "clicked")
        }
    }

    private fun initilization() {
        favoutriteList = ArrayList()
        // The init callback is empty, so the engine's start-up status is not checked anywhere in
        // this class.
        tts = TextToSpeech(this) {
        }
        favouriteViewModel = ViewModelProvider(this)[FavouriteViewModel::class.java]

    }

    private fun observeData() {
        favouriteViewModel.allFavourite.observe(this, Observer { favourites ->
            if (favourites.isNotEmpty()) {
                findViewById<ImageView>(R.id.bgNoFavs).visibility = View.GONE
                if (isDeleteClick == false)
                    favoutriteList = favourites
                // Reverses the emitted list object itself rather than a copy. For example, an
                // emission [A, B, C] is shown as [C, B, A].
                if (!isDeleteClick) (favoutriteList as MutableList<FavouriteEntity>).reverse()

            } else {
                findViewById<ImageView>(R.id.bgNoFavs).visibility = View.VISIBLE
            }
            // This also runs when the emission is empty. A first, empty emission therefore builds
            // the adapter around the empty ArrayList from initilization.
            if (isDeleteClick == false)
                setRecyclerView()

        })
    }

    private fun setRecyclerView() {
        if (favouriteAdapter == null) {
            favouriteAdapter = FavouriteAdapter(favoutriteList, this)
        }
        findViewById<RecyclerView>(R.id.recycleView).adapterAndManager(
            favouriteAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        )

    }

    override fun onDestroy() {
        tts?.shutdown()
        super.onDestroy()
    }

    fun deleteAllFavs() {
        // The database delete goes through the view model, and the adapter is cleared at once so
        // the rows vanish without waiting. The resulting empty emission then shows bgNoFavs.
        favouriteViewModel.deleteAll()
        favouriteAdapter?.clearList()
    }

    override fun onFavactionClick(
        viewHolder: FavouriteAdapter.FavouriteViewHolder,
        favouriteEntity: FavouriteEntity,
        viewId: Int
    ) {
        // The text comes from the row's displayed output view, not from favouriteEntity. It is
        // read before the when, so both share and speak use it.
        val text = viewHolder.view.findViewById<TextView>(R.id.favOutputText).text.toString()

        when (viewId) {
            com.speechtotext.voice.typing.speak.audiototext.converter.R.id.favDelete -> {
                // The flag is raised before the delete so that the emission it causes does not
                // rebuild or re-reverse the list. The row is removed by its adapter position
                // instead.
                isDeleteClick = true
                favouriteViewModel.deleteFavouriteItem(favouriteEntity)
                favouriteAdapter?.removeItemAt(viewHolder.adapterPosition)
                showCustomToast()
                sendEventAnalytics("delete", "clicked")

            }
            com.speechtotext.voice.typing.speak.audiototext.converter.R.id.favShare -> {
                shareText(text)
                sendEventAnalytics("share", "clicked")
            }
            com.speechtotext.voice.typing.speak.audiototext.converter.R.id.favSpeaker -> {
                speakText(tts, text)
                sendEventAnalytics("speaker", "clicked")
            }
        }

    }
}
