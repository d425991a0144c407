/*
 * Open fragment base that gives subclasses a RemoteViewModel through Koin.
 */
package com.example.speechtotext

import androidx.fragment.app.Fragment

import com.example.speechtotext.remoteconfig.RemoteViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseFragment : Fragment() {
    /**
     * Created lazily on first access.
     */
    val remoteConfigViewModel: RemoteViewModel by viewModel()
}
