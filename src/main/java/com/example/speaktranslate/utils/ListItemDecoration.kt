/*
 * Draws a divider drawable under each visible list item and reserves its height below each item,
 * so the divider never overlaps the next row.
 */
package com.example.speaktranslate.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable as a divider below each item of a list.
 */
class ListItemDecoration(context: Context, @DrawableRes drawableRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * Throws right at construction if the resource does not resolve to a drawable, rather than
     * failing later while drawing.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, drawableRes)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The bottom offset equals the divider's height; a drawable with no intrinsic height (-1)
        // gives an invalid offset.
        outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            // With a 2px divider, a child whose bottom is 100 gets bounds from top 100 to 102,
            // inset by the list's left and right padding.
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
