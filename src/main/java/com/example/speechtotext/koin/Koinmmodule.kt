/*
 * Koin modules: a single FirebaseRemoteConfig built by RemoteClient, a RemoteRepository over it,
 * and RemoteViewModel from two injected dependencies.
 */
package com.example.speechtotext.koin

import com.example.speechtotext.remoteconfig.RemoteClient
import com.example.speechtotext.remoteconfig.RemoteRepository
import com.example.speechtotext.remoteconfig.RemoteViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    single<FirebaseRemoteConfig> {
        val client = RemoteClient()
        // init's return value becomes the single; get() supplies the Context.
        client.init(context = get())
    }
    single {
        RemoteRepository(get())
    }
}

val viewModelModule = module {
    viewModel {
        RemoteViewModel(
            get(),
            get()
        )
    }
}
