package com.example.speechtotext.Activities

/**
 * Keep this host-only: endpoint paths start with a slash, so any path added here would be
 * replaced. A setting: read once, when DictionaryService is first used.
 */
var BASE_URL = "https://api.dictionaryapi.dev"
