/*
 * Lets the lifecycle library build RecipientViewModel with a SavedStateHandle, which the base
 * factory fills from the owner's saved state and defaultArgs.
 */
package ru.valrivik.hcs.ui.recipient

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Creates RecipientViewModel over a SavedStateHandle that holds defaultArgs, i.e. the "uid" entry.
 */
class RecipientVMF(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Any requested modelClass gets a RecipientViewModel, which is why the cast is unchecked.
        return RecipientViewModel(handle) as T
    }
}
