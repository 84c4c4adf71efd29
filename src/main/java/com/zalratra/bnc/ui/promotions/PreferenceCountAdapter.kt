/*
 * Lists brand, category and sport count items as tag rows, filters them by search text and keeps a
 * shared selection map. addItems appends to the full list and rebuilds the displayed list. search
 * stores the text, rebuilds the displayed list with a case-insensitive match on each item's
 * displayName, then refreshes the whole view. selected is handed to every holder at bind. The
 * getSelected methods read it back, sorted by value type.
 */
package com.zalratra.bnc.ui.promotions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowPromotionTagBinding
import query.PreferenceCountQuery
import type.Brand
import type.Category
import type.Sport

class PreferenceCountAdapter(
    private val themeHelper: ThemeHelper,
    private val callbackBrandClicked: (brand: Brand) -> Unit,
    private val callbackCategoryClicked: (category: Category) -> Unit,
    private val callbackSportClicked: (sport: Sport) -> Unit
) : RecyclerView.Adapter<PreferenceCountAdapter.BaseViewHolder<*>>() {

    /**
     * items holds everything added so far. listData is what the RecyclerView shows, either items
     * itself or a filtered copy.
     */
    private var items: ArrayList<Any> = arrayListOf()
    private var listData: ArrayList<Any> = arrayListOf()
    private var searchText: String? = null
    /**
     * Values are expected to be Brand, Category or Sport. Each holder receives this same map
     * instance when bound.
     */
    var selected: HashMap<String, Any> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = RowPromotionTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PreferenceCountViewHolder(
            themeHelper, callbackBrandClicked,
            callbackCategoryClicked, callbackSportClicked, binding
        )
    }

    /**
     * onCreateViewHolder only creates PreferenceCountViewHolder, so this cast matches every
     * holder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as PreferenceCountViewHolder).bind(listData[position], selected)
    }

    override fun getItemCount(): Int = listData.size

    fun addItems(unselectedItems: List<Any>) {
        items.addAll(unselectedItems)
        buildListData()
    }

    /**
     * Values of other types are skipped, and the order follows HashMap iteration rather than the
     * order of selection.
     */
    fun getSelectedBrands(): List<Brand> {
        val list = arrayListOf<Brand>()
        selected.values.forEach {
            if (it is Brand) {
                list.add(it)
            }
        }
        return list
    }

    fun getSelectedCategories(): List<Category> {
        val list = arrayListOf<Category>()
        selected.values.forEach {
            if (it is Category) {
                list.add(it)
            }
        }
        return list
    }

    fun getSelectedSports(): List<Sport> {
        val list = arrayListOf<Sport>()
        selected.values.forEach {
            if (it is Sport) {
                list.add(it)
            }
        }
        return list
    }

    fun search(text: String?) {
        this.searchText = text
        buildListData()
        notifyDataSetChanged()
    }

    private fun buildListData() {
        // Null or empty text shows the full list, and listData then refers to the same object as
        // items.
        listData = if (searchText?.isNotEmpty() == true) {
            getFilteredInterests()
        } else {
            items
        }
    }

    private fun getFilteredInterests(): ArrayList<Any> {
        val list = arrayListOf<Any>()
        // For example, the text "nik" matches a displayName of "Nike" because ignoreCase is true.
        // Items of other types, or with a null displayName, are dropped.
        items.filter {
            when (it) {
                is PreferenceCountQuery.BrandsCount -> it.displayName()?.contains(searchText ?: "", true) == true
                is PreferenceCountQuery.CategoriesCount -> it.displayName()?.contains(searchText ?: "", true) == true
                is PreferenceCountQuery.SportsCount -> it.displayName()?.contains(searchText ?: "", true) == true
                else -> false
            }
        }.forEach {
            list.add(it)
        }
        // The result is a new list, separate from items.
        return arrayListOf<Any>().apply {
            addAll(list)
        }
    }

    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T, selected: HashMap<String, Any>)
    }

}
