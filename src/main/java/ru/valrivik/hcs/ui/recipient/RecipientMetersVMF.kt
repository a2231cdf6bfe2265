/*
 * Lets the lifecycle library build RecipientMetersViewModel with a SavedStateHandle, which the
 * base factory fills from the owner's saved state and defaultArgs.
 */
package ru.valrivik.hcs.ui.recipient

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Creates RecipientMetersViewModel over a SavedStateHandle that holds defaultArgs, i.e. the "uid" entry.
 */
class RecipientMetersVMF(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Any requested modelClass gets a RecipientMetersViewModel, which is why the cast is
        // unchecked.
        return RecipientMetersViewModel(handle) as T
    }
}
