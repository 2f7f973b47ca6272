/*
 * Epoxy helpers: carousel applies the block to a new CarouselModel_ and adds it to the controller,
 * and withModelsFrom maps items one-to-one into the carousel's models.
 */
@file:JvmName("EpoxyExtensionsKt")

package com.jalvono.allegiant.util

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

fun EpoxyController.carousel(modelInitializer: CarouselModelBuilder.() -> Unit) {
    CarouselModel_().apply(modelInitializer).addTo(this)
}

fun <T> CarouselModelBuilder.withModelsFrom(items: List<T>, modelBuilder: (T) -> EpoxyModel<*>) {
    models(items.map(modelBuilder))
}
