/*
 * Immutable pair of an Int image and a String name, compared by value.
 */
package com.example.speechtotext.Model

data class CustomSpinnerList(
    val image: Int,
    val name: String
)
