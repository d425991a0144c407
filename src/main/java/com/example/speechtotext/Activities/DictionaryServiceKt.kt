package com.example.speechtotext.Activities

/**
 * Keep this host-only: endpoint paths start with a slash, so any path added here would be
 * replaced.
 */
const val BASE_URL = "https://api.dictionaryapi.dev"
