/*
 * Extension helpers for shared Android UI chores: wiring a RecyclerView, filling a Spinner,
 * building and toggling a progress dialog, showing a custom toast, and saving a translation as a
 * favourite through a ViewModel. The helpers keep no state of their own. The one call order is
 * that progressDialog only builds the dialog, and the caller keeps that instance and passes it to
 * showDialog to show or dismiss it.
 */
package com.Cytatec.Translator.ExFuns

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity
import com.Cytatec.Translator.roomDatabase.viewmodel.FavouriteViewModel
import com.Cytatec.Translator.speakAndTranslate.Pojo.Languages
import com.hummesLLc.convertsoeechtotext_voicetotext.R

/**
 * The reified type parameter lets the target be named as a type argument, e.g.
 * startNewActivity<DrawerActivity>(), and being private it can only be called inside this file.
 */
private inline fun <reified A : Activity> Context.startNewActivity() {
    Intent(this, A::class.java).apply {
        startActivity(this)
    }
}

fun RecyclerView.adapterAndManager(
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    isLinearHorizontal: Boolean = false
) {
    // Horizontal uses a non-reversed horizontal layout; the default false gives the vertical
    // LinearLayoutManager.
    layoutManager = if (isLinearHorizontal) LinearLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL,
        false
    ) else LinearLayoutManager(context)
    itemAnimator = DefaultItemAnimator()
    this.adapter = adapter
}

/**
 * Keeps the source order, so spinner position i maps back to element i of the language list; an
 * empty list gives an empty list.
 */
fun List<Languages>.getNamesList(): List<String> {
    val nameList = ArrayList<String>()
    forEach {
        nameList.add(it.name)
    }
    return nameList
}

fun Spinner.setUp(
    context: Context,
    list: List<String>,
    listener: AdapterView.OnItemSelectedListener,
    selection: Int = 0
) {
    // The closed spinner uses R.layout.spinner_item, while the open dropdown rows use the platform
    // one-line layout set just below.
    val adapter = ArrayAdapter<String>(
        context,
        R.layout.spinner_item, list
    )
    adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
    this.adapter = adapter
    // The listener is attached before setSelection, so the starting selection (index 0 unless
    // given) is set with the listener already in place.
    onItemSelectedListener = listener
    setSelection(selection)
}

/**
 * Only builds the dialog, without showing it; pass the result to showDialog(true) and later
 * showDialog(false).
 */
fun Activity.progressDialog(msg: String = "Translating"): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val view = layoutInflater.inflate(R.layout.layout_progress_dialog, null)
    builder.setView(view)
    val msgTxtView = view.findViewById<TextView>(R.id.loading_msg)
    msgTxtView.text = msg
    return builder.create()
}

fun AlertDialog.showDialog(show: Boolean) {
    if (show) {
        this.show()
    } else {
        this.dismiss()
    }
}

fun Activity.showCustomToast() {
    val inflater = layoutInflater
    val layout = inflater.inflate(R.layout.custom_delete_toast, null)
    Toast(applicationContext).apply {
        duration = Toast.LENGTH_SHORT
        setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        view = layout
        show()
    }

}

/**
 * Inserts only when outputText is non-empty; otherwise nothing is saved and a prompt toast
 * appears. inputText and inputFlagId default to "" and 0 for callers that have only an output
 * side.
 */
fun Activity.markAsFavourite(
    inputText: String = "",
    outputText: String,
    inputFlagId: Int = 0,
    outputFlagid: Int,
    owner: ViewModelStoreOwner
) {
    if (outputText.isNotEmpty()) {
        val viewModel = ViewModelProvider(owner).get(FavouriteViewModel::class.java)
        val favouriteEntity =
            FavouriteEntity(
                null,
                inputFlagId,
                outputFlagid,
                inputText,
                outputText, true
            )
        viewModel.insertFavourite(favouriteEntity)
        Toast.makeText(applicationContext, "added to favourite", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(applicationContext, "please enter some text", Toast.LENGTH_SHORT).show()
    }
}
