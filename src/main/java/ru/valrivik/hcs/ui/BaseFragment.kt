/*
 * Shared open Fragment base with no members of its own.
 */
package ru.valrivik.hcs.ui

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
