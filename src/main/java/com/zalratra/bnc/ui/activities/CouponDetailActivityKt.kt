/*
 * Converts an earned entry from a referral query into the CouponDetail that the detail screen
 * receives.
 */
@file:JvmName("CouponDetailActivityKt")

package com.zalratra.bnc.ui.activities

import query.ReferralContentQuery

/**
 * Two names differ: expiracyDate() fills expirationDate and valueType() fills type.
 */
fun ReferralContentQuery.Earned1.toData(): CouponDetail =
  CouponDetail(
    code = code(),
    date = date(),
    expirationDate = expiracyDate(),
    value = value(),
    description = description(),
    finePrint = finePrint(),
    title = title(),
    usage = usage(),
    warning = warning(),
    type = valueType()
  )
