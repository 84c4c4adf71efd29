/*
 * Converts the three nested levels of a store tree query result into StoreSection objects. A
 * Result converts its Child list, each Child converts its Child1 list, and Child1 entries are
 * built without a children argument, so conversion stops at the third level. A null or empty child
 * list becomes an empty list instead of being mapped.
 */
package com.zalratra.bnc.extensions

import com.zalratra.bnc.school.StoreSection

import query.GetStoreTreeQuery

fun getStoreSectionsList(storeTree: List<GetStoreTreeQuery.Result>) : List<StoreSection> {
    return storeTree.map { it.toData() }
}

fun getChildStoreSectionsList(storeTree: List<GetStoreTreeQuery.Child>) : List<StoreSection> {
    return storeTree.map { it.toData() }
}

fun getChild1StoreSectionsList(storeTree: List<GetStoreTreeQuery.Child1>) : List<StoreSection> {
    return storeTree.map { it.toData() }
}


private fun GetStoreTreeQuery.Child1.toData() : StoreSection {
    return StoreSection(
            code = code(),
            description = description(),
            level = level(),
            parent = parent(),
            image = imageUrl(),
            icon = iconUrl(),
            url = storeSectionUrl(),
            isSpirit = isSpirit()
    )
}

private fun GetStoreTreeQuery.Child.toData() : StoreSection {
    return StoreSection(
            code = code(),
            description = description(),
            level = level(),
            parent = parent(),
            image = imageUrl(),
            icon = iconUrl(),
            url = storeSectionUrl(),
            isSpirit = isSpirit(),
            children = if (children().isNullOrEmpty()) emptyList() else getChild1StoreSectionsList(children() ?: emptyList())
    )
}

/**
 * This is the public entry point for one top-level node. The elvis fallback only satisfies the
 * nullable type, because the empty check has already excluded null.
 */
fun GetStoreTreeQuery.Result.toData() : StoreSection {
    return StoreSection(
            code = code(),
            description = description(),
            level = level(),
            parent = parent(),
            image = imageUrl(),
            icon = iconUrl(),
            url = storeSectionUrl(),
            isSpirit = isSpirit(),
            children = if (children().isNullOrEmpty()) emptyList() else getChildStoreSectionsList(children() ?: emptyList())
    )
}
