/*
 * Extension giving any ViewGroup a LayoutInflater built from its own context.
 */
package ru.valrivik.hcs.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup

fun ViewGroup.getInflater(): LayoutInflater {
    return LayoutInflater.from(this.context);
}
