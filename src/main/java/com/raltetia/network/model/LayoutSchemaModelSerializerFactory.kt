/*
 * Builds the polymorphic kotlinx.serialization serializer for the sealed LayoutSchemaModel
 * hierarchy by pairing each listed subclass with its generated serializer. The object is itself a
 * zero-argument function, so a caller gets the serializer by invoking it. Encoding goes through
 * the subclass serializer chosen for the runtime class, and decoding goes through the one chosen
 * by the serial name read from the input.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Because it implements a function type, the object can be passed wherever a serializer-producing
 * lambda is expected; each invoke() builds a new SealedClassSerializer instead of returning a
 * cached one.
 */
object LayoutSchemaModelSerializerFactory: () -> KSerializer<LayoutSchemaModel> {
    /**
     * The opt-in is needed because the SealedClassSerializer constructor is marked as internal
     * serialization API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<LayoutSchemaModel> {
        // Both arrays are matched by position, so the class at index N uses the serializer at
        // index N. A new subtype needs an entry at the same index in each array, and arrays of
        // different lengths make the constructor throw. A subclass left out of the lists cannot be
        // encoded or decoded through this serializer.
        return SealedClassSerializer(
            "com.raltetia.network.model.LayoutSchemaModel",
            LayoutSchemaModel::class,
            arrayOf(LayoutSchemaModel.AccessibilityGrouped::class, LayoutSchemaModel.BasicText::class, LayoutSchemaModel.BottomSheet::class, LayoutSchemaModel.CarouselDistribution::class, LayoutSchemaModel.CatalogResponseButton::class, LayoutSchemaModel.CatalogStackedCollection::class, LayoutSchemaModel.CloseButton::class, LayoutSchemaModel.Column::class, LayoutSchemaModel.CreativeResponse::class, LayoutSchemaModel.DataIcon::class, LayoutSchemaModel.DataImage::class, LayoutSchemaModel.DataImageCarousel::class, LayoutSchemaModel.GroupedDistribution::class, LayoutSchemaModel.OneByOneDistribution::class, LayoutSchemaModel.Overlay::class, LayoutSchemaModel.ProgressControl::class, LayoutSchemaModel.ProgressIndicator::class, LayoutSchemaModel.RichText::class, LayoutSchemaModel.Row::class, LayoutSchemaModel.ScrollableColumn::class, LayoutSchemaModel.ScrollableRow::class, LayoutSchemaModel.SlideStateTrigger::class, LayoutSchemaModel.StaticIcon::class, LayoutSchemaModel.StaticImage::class, LayoutSchemaModel.StaticLink::class, LayoutSchemaModel.ToggleButtonStateTrigger::class, LayoutSchemaModel.When::class, LayoutSchemaModel.ZStack::class),
            arrayOf(LayoutSchemaModel.AccessibilityGrouped.serializer(), LayoutSchemaModel.BasicText.serializer(), LayoutSchemaModel.BottomSheet.serializer(), LayoutSchemaModel.CarouselDistribution.serializer(), LayoutSchemaModel.CatalogResponseButton.serializer(), LayoutSchemaModel.CatalogStackedCollection.serializer(), LayoutSchemaModel.CloseButton.serializer(), LayoutSchemaModel.Column.serializer(), LayoutSchemaModel.CreativeResponse.serializer(), LayoutSchemaModel.DataIcon.serializer(), LayoutSchemaModel.DataImage.serializer(), LayoutSchemaModel.DataImageCarousel.serializer(), LayoutSchemaModel.GroupedDistribution.serializer(), LayoutSchemaModel.OneByOneDistribution.serializer(), LayoutSchemaModel.Overlay.serializer(), LayoutSchemaModel.ProgressControl.serializer(), LayoutSchemaModel.ProgressIndicator.serializer(), LayoutSchemaModel.RichText.serializer(), LayoutSchemaModel.Row.serializer(), LayoutSchemaModel.ScrollableColumn.serializer(), LayoutSchemaModel.ScrollableRow.serializer(), LayoutSchemaModel.SlideStateTrigger.serializer(), LayoutSchemaModel.StaticIcon.serializer(), LayoutSchemaModel.StaticImage.serializer(), LayoutSchemaModel.StaticLink.serializer(), LayoutSchemaModel.ToggleButtonStateTrigger.serializer(), LayoutSchemaModel.When.serializer(), LayoutSchemaModel.ZStack.serializer())
        )
    }
}
