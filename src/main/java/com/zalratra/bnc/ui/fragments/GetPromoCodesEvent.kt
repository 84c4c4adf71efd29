/*
 * Has no fields or methods, so only the type itself carries meaning.
 */
package com.zalratra.bnc.ui.fragments

class GetPromoCodesEvent()
