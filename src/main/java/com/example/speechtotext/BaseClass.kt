/*
 * Open activity base that gives subclasses a RemoteViewModel resolved through Koin.
 */
package com.example.speechtotext

import androidx.appcompat.app.AppCompatActivity

import com.example.speechtotext.remoteconfig.RemoteViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseClass : AppCompatActivity() {
    /**
     * Created lazily on first access.
     */
    val remoteConfigViewModel: RemoteViewModel by viewModel()
}
