package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Layout node types; each subclass wraps a single node model.
@Serializable
public sealed class LayoutSchemaModel {

    /**
     * The SerialName string must match the type discriminator in incoming JSON, so renaming the
     * class is safe but changing this string breaks decoding.
     */
    @Serializable
    @SerialName("CarouselDistribution")
    public data class CarouselDistribution(
        val node: CarouselDistributionModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("CatalogResponseButton")
    public data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    /**
     * Children are template nodes here, not LayoutSchemaModel, unlike CatalogResponseButton.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    public data class CatalogStackedCollection(
        val node: CatalogStackedCollectionModel<CatalogStackedCollectionLayoutSchemaTemplateNode, WhenPredicate>
    ) : LayoutSchemaModel()
}
