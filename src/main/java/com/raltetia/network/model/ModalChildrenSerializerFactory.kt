/*
 * Builds, on demand, the polymorphic serializer for the sealed ModalChildren hierarchy, so this
 * object can be passed wherever a no-argument function returning a KSerializer is expected. Each
 * subclass is listed next to its generated serializer, and the library pairs the two arrays by
 * index. When decoding, the concrete subclass is chosen by matching the incoming type name against
 * each subclass serializer's serial name. Adding a subclass therefore means adding it to both
 * arrays at the same position.
 */
package com.raltetia.network.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * SealedClassSerializer is marked as internal library API, so both opt-ins are needed for this
 * object to compile.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ModalChildrenSerializerFactory : () -> KSerializer<*> {

    /**
     * Every call creates a new serializer instance. The two arrays must have equal length and
     * matching order, for example index 4 pairs Column with Column.serializer().
     * SealedClassSerializer rejects arrays of different sizes when it is constructed.
     */
    override fun invoke(): KSerializer<*> =
        SealedClassSerializer(
            serialName = "com.raltetia.network.model.ModalChildren",
            baseClass = ModalChildren::class,
            subclasses = arrayOf(
                ModalChildren.AccessibilityGrouped::class,
                ModalChildren.BasicText::class,
                ModalChildren.CarouselDistribution::class,
                ModalChildren.CloseButton::class,
                ModalChildren.Column::class,
                ModalChildren.GroupedDistribution::class,
                ModalChildren.OneByOneDistribution::class,
                ModalChildren.ProgressControl::class,
                ModalChildren.ProgressIndicator::class,
                ModalChildren.RichText::class,
                ModalChildren.Row::class,
                ModalChildren.ScrollableColumn::class,
                ModalChildren.ScrollableRow::class,
                ModalChildren.StaticIcon::class,
                ModalChildren.StaticImage::class,
                ModalChildren.StaticLink::class,
                ModalChildren.ToggleButtonStateTrigger::class,
                ModalChildren.When::class,
                ModalChildren.ZStack::class,
            ),
            subclassSerializers = arrayOf(
                ModalChildren.AccessibilityGrouped.serializer(),
                ModalChildren.BasicText.serializer(),
                ModalChildren.CarouselDistribution.serializer(),
                ModalChildren.CloseButton.serializer(),
                ModalChildren.Column.serializer(),
                ModalChildren.GroupedDistribution.serializer(),
                ModalChildren.OneByOneDistribution.serializer(),
                ModalChildren.ProgressControl.serializer(),
                ModalChildren.ProgressIndicator.serializer(),
                ModalChildren.RichText.serializer(),
                ModalChildren.Row.serializer(),
                ModalChildren.ScrollableColumn.serializer(),
                ModalChildren.ScrollableRow.serializer(),
                ModalChildren.StaticIcon.serializer(),
                ModalChildren.StaticImage.serializer(),
                ModalChildren.StaticLink.serializer(),
                ModalChildren.ToggleButtonStateTrigger.serializer(),
                ModalChildren.When.serializer(),
                ModalChildren.ZStack.serializer(),
            ),
        )
}
