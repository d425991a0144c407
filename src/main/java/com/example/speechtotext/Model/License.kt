/*
 * A license's name and its url, both as plain strings.
 */
package com.example.speechtotext.Model

data class License(
    val name: String,
    val url: String
)
