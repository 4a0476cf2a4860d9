package me.charity.core.base.fragment

import androidx.fragment.app.Fragment

/**
 * A page with nothing on it, for a pager position whose fragment can't be made.
 */
class EmptyFragment : Fragment()
