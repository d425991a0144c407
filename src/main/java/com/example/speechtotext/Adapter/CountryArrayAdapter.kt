/*
 * Adapts a list of CustomSpinnerList entries for a spinner, drawing both the closed selection and
 * each drop-down row with one layout that shows an image and a name.
 */
package com.example.speechtotext.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.example.speechtotext.Model.CustomSpinnerList
import com.example.speechtotext.databinding.CustomspinnerArrayAdapterBinding

/**
 * Passes 0 as the layout resource because initView inflates every row itself.
 */
class CountryArrayAdapter(context: Context, customSpinnerList: List<CustomSpinnerList>) :
    ArrayAdapter<CustomSpinnerList>(context, 0, customSpinnerList) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // convertView is ignored, so a fresh binding is inflated on each call; item!! throws if
        // getItem returns null.
        val item = getItem(position)
        val inflater = LayoutInflater.from(context)
        val binding = CustomspinnerArrayAdapterBinding.inflate(inflater, parent, false)
        val view = binding.root
        binding.flag.setImageResource(item!!.image)
        binding.CntName.text = item.name
        return view
    }
}
