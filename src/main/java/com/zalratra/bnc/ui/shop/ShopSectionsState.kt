/*
 * Two outcomes of loading the store section tree: the received sections, or a failure carrying no
 * data.
 */
package com.zalratra.bnc.ui.shop

import com.zalratra.bnc.school.StoreSection

sealed class ShopSectionsState{
    
    data class OnStoreSectionsReceived(val storeSectionsTree: List<StoreSection>) : ShopSectionsState()
    
    object OnStoreSectionsFailed : ShopSectionsState()
    
}
