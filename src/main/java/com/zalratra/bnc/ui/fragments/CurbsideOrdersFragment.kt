package com.zalratra.bnc.ui.fragments

import com.zalratra.bnc.subscriber.HourRange
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.subscriber.OrderStore
import com.zalratra.bnc.subscriber.OrderUserDescription
import com.zalratra.bnc.subscriber.StoreAgenda
import com.zalratra.bnc.subscriber.StoreHours
import com.zalratra.bnc.subscriber.StoreLocation
import query.OrdersQuery
import query.SuggestedOrdersQuery

/**
 * Throws if the order has no school, because the school is required by OrderDetail.
 */
fun SuggestedOrdersQuery.SuggestedOrder.toData(): OrderDetail {
	return OrderDetail(
		_id(),
		number(),
		boxNumber(),
		state(),
		date(),
		school()!!.toData(),
		description()?.toData()
	)
}

/**
 * Only built when the order carries a description; otherwise the order keeps a null description.
 */
private fun SuggestedOrdersQuery.Description.toData() =
	OrderUserDescription(
		typeCarry(),
		typeVehicle(),
		firstColor(),
		secondaryColor(),
		notes()
	)

/**
 * Curbside fields stay null when the school has no curbside data, and the location then holds two
 * nulls rather than being omitted.
 */
private fun SuggestedOrdersQuery.School.toData(): OrderStore {
	return OrderStore(
		schoolNumber(),
		storeName(),
		curbside()?.address(),
		curbside()?.phoneNumber(),
		city(),
		stateCode(),
		zip(),
		curbside()?.description(),
		curbside()?.locationPhotosUrls(),
		agenda().map { it.toData() },
		storeHoursEnabled(),
		StoreLocation(
			curbside()?.location()?.latitude(),
			curbside()?.location()?.longitude()
		)
	)
}

private fun SuggestedOrdersQuery.Agenda.toData() =
	StoreAgenda(
		date(),
		hours().toData()
	)

private fun SuggestedOrdersQuery.Hours.toData() =
	StoreHours(
		ranges().map {
			it.toData()
		},
		state()
	)

private fun SuggestedOrdersQuery.Range.toData() =
	HourRange(
		from(),
		fromUTC(),
		to(),
		toUTC(),
	)

/**
 * Same mapping as the suggested order version; keep both in step when OrderDetail changes.
 */
fun OrdersQuery.Result.toData(): OrderDetail {
	return OrderDetail(
		_id(),
		number(),
		boxNumber(),
		state(),
		date(),
		school()!!.toData(),
		description()?.toData()
	)
}

private fun OrdersQuery.Description.toData() =
	OrderUserDescription(
		typeCarry(),
		typeVehicle(),
		firstColor(),
		secondaryColor(),
		notes()
	)

private fun OrdersQuery.School.toData(): OrderStore {
	return OrderStore(
		schoolNumber(),
		storeName(),
		curbside()?.address(),
		curbside()?.phoneNumber(),
		city(),
		stateCode(),
		zip(),
		curbside()?.description(),
		curbside()?.locationPhotosUrls(),
		agenda().map { it.toData() },
		storeHoursEnabled(),
		StoreLocation(
			curbside()?.location()?.latitude(),
			curbside()?.location()?.longitude()
		)
	)
}

private fun OrdersQuery.Agenda.toData() =
	StoreAgenda(
		date(),
		hours().toData()
	)

private fun OrdersQuery.Hours.toData() =
	StoreHours(
		ranges().map {
			it.toData()
		},
		state()
	)

private fun OrdersQuery.Range.toData() =
	HourRange(
		from(),
		fromUTC(),
		to(),
		toUTC(),
	)
