/*
 * Shows the items of an adapter that the caller supplies in a three-column grid, and returns that
 * adapter's current selection. The adapter must be assigned before onCreate, which reads the items
 * and the preselected items from the fragment arguments. onViewCreated then attaches the adapter
 * to the inflated RecyclerView.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.databinding.FragmentMultiSelectListBinding
import com.zalratra.bnc.ui.adapters.BNCMultiSelectListAdapter

class FragmentMultiSelectList<T> : Fragment() {

    /**
     * Set by whoever creates the fragment; onCreate, onViewCreated and getSelectedItems each read
     * it and throw if it is still unassigned.
     */
    lateinit var adapter: BNCMultiSelectListAdapter<T>
    private lateinit var binding: FragmentMultiSelectListBinding
    private var items: Array<T>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            items = it.getSerializable(PARAM_ITEMS) as Array<T>
            // Adds to whatever the adapter already holds as selected rather than replacing it.
            @Suppress("UNCHECKED_CAST")
            adapter.selectedItems.addAll(it.getSerializable(PARAM_SELECTED_ITEMS) as Array<T>)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMultiSelectListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            adapter = this@FragmentMultiSelectList.adapter
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
        }
    }

    /**
     * Returns the adapter's own set, not a copy, so it reflects later changes to that set.
     */
    fun getSelectedItems(): Set<T> {
        return adapter.selectedItems
    }

    companion object {
        const val PARAM_ITEMS = "type"
        const val PARAM_SELECTED_ITEMS = "selected_items"
    }
}
