package com.jalvono.allegiant

import a.ResponseFieldFactory
import c3.CustomTypeField
import c3.OperationName
import c3.Query
import c3.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.MaxSavedPriceForType
import e3.ResponseFieldMapper
import e3.ResponseFieldMarshaller
import e3.ResponseReader
import pricing.Money

/**
 * The query carries a single input, which the document binds to its non-null FlightsInput
 * variable.
 */
data class GetFlightsQuery (
    val input: FlightsInput
) : Query<GetFlightsQuery.Data, GetFlightsQuery.Data, GetFlightsQuery.Variables> {
    /**
     * The __typename default matches the server type name for this selection; invoke overwrites it
     * with the value that was read.
     */
    data class BundlePricePerParty (
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BundlePricePerParty.__typename)
            // Writing the custom amount never returns, so nothing is written after it.
            writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@BundlePricePerParty.amount)
        }

        companion object {
            /**
             * The index order matches the fields requested under bundlePricePerParty in
             * QUERY_DOCUMENT: __typename, amount, currency.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", false),
                ResponseFieldFactory.forCustomType("amount", "amount", false, CustomType.MONEY),
                ResponseFieldFactory.forString("currency", "currency", false)
            )

            /**
             * All three fields are required; a missing one throws NullPointerException at its !!.
             */
            operator fun invoke(reader: ResponseReader): BundlePricePerParty = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // amount goes through the MONEY custom type, so reading depends on an adapter for
                // Money being registered for that type.
                val amount = readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!
                val currency = readString(RESPONSE_FIELDS[2])!!
                BundlePricePerParty(
                    __typename = __typename,
                    amount = amount,
                    currency = currency
                )
            }

            /**
             * Adapts invoke to the mapper interface so a reader can build this type by reference.
             */
            fun Mapper(): ResponseFieldMapper<BundlePricePerParty> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Same shape as BundlePricePerParty, kept as a separate type because it maps the
     * bundlePricePerPerson selection.
     */
    data class BundlePricePerPerson (
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BundlePricePerPerson.__typename)
            // Writing the custom amount never returns, so nothing is written after it.
            writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@BundlePricePerPerson.amount)
        }

        companion object {
            /**
             * Same layout as the per-party fields; the indices in invoke and marshaller rely on
             * this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", false),
                ResponseFieldFactory.forCustomType("amount", "amount", false, CustomType.MONEY),
                ResponseFieldFactory.forString("currency", "currency", false)
            )

            /**
             * Mirrors BundlePricePerParty.invoke; any required field that is missing throws.
             */
            operator fun invoke(reader: ResponseReader): BundlePricePerPerson = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val amount = readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!
                val currency = readString(RESPONSE_FIELDS[2])!!
                BundlePricePerPerson(
                    __typename = __typename,
                    amount = amount,
                    currency = currency
                )
            }

            /**
             * Adapts invoke to the mapper interface.
             */
            fun Mapper(): ResponseFieldMapper<BundlePricePerPerson> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Holds the bundleOffers selection; list and allAncillariesList are non-null collections whose
     * items are never null.
     */
    data class BundleOffers (
        val __typename: String = "FlightBundleAncillariesOffer",
        val maxSavedPrice: MaxSavedPrice?,
        val maxSavedPriceFor: MaxSavedPriceForType?,
        val list: kotlin.collections.List<List>,
        val allAncillariesList: kotlin.collections.List<AllAncillariesList>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BundleOffers.__typename)
            // A null maxSavedPrice yields a null marshaller, so the field is written as null,
            // which its nullable entry permits.
            writer.writeObject(RESPONSE_FIELDS[1], this@BundleOffers.maxSavedPrice?.marshaller())
            // The enum travels as its rawValue string, the same form that invoke parses back.
            writer.writeString(RESPONSE_FIELDS[2], this@BundleOffers.maxSavedPriceFor?.rawValue)
            // The list is non-null, so each item's own marshaller always runs; an empty list
            // writes an empty list.
            writer.writeList(RESPONSE_FIELDS[3], this@BundleOffers.list) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[4], this@BundleOffers.allAncillariesList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * Entries are looked up by index in both invoke and marshaller, so the order here is
             * fixed: inserting or reordering an entry shifts every reader and writer below it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", false),
                ResponseFieldFactory.forObject("maxSavedPrice", "maxSavedPrice", null, true, null),
                ResponseFieldFactory.forEnum("maxSavedPriceFor", "maxSavedPriceFor", true),
                ResponseFieldFactory.forList("list", "list", null, false, null),
                ResponseFieldFactory.forList("allAncillariesList", "allAncillariesList", null, false, null)
            )

            /**
             * Each non-null field is read with !!, so a response missing one of them throws
             * NullPointerException instead of building a partial object; only maxSavedPrice and
             * maxSavedPriceFor may come back null.
             */
            operator fun invoke(reader: ResponseReader): BundleOffers = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val maxSavedPrice = readObject<MaxSavedPrice>(RESPONSE_FIELDS[1]) { reader ->
                    MaxSavedPrice(reader)
                }
                // The enum is parsed only when the string is present, so an absent value stays
                // null rather than reaching safeValueOf.
                val maxSavedPriceFor = readString(RESPONSE_FIELDS[2])?.let {
                    MaxSavedPriceForType.safeValueOf(it)
                }
                // A null list and a null element both throw here; an empty list stays empty, so
                // callers can rely on non-null items.
                val list = readList<List>(RESPONSE_FIELDS[3]) { reader ->
                    reader.readObject<List> { reader ->
                        List(reader)
                    }
                }!!.map { it!! }
                val allAncillariesList = readList<AllAncillariesList>(RESPONSE_FIELDS[4]) { reader ->
                    reader.readObject<AllAncillariesList> { reader ->
                        AllAncillariesList(reader)
                    }
                }!!.map { it!! }
                BundleOffers(
                    __typename = __typename,
                    maxSavedPrice = maxSavedPrice,
                    maxSavedPriceFor = maxSavedPriceFor,
                    list = list,
                    allAncillariesList = allAncillariesList
                )
            }

            /**
             * Adapts invoke to the mapper interface.
             */
            fun Mapper(): ResponseFieldMapper<BundleOffers> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Holds the document text and operation name shared by every instance of this query.
     */
    companion object {
        /**
         * The GraphQL document of this query.
         */
        val QUERY_DOCUMENT: String = "${'$'}OPERATION_NAME query FlightSearch(${'$'}input: FlightsInput!) {\n" +
                "  searchR(searchInput: ${'$'}input) {\n" +
                "    __typename\n" +
                "    searchResults {\n" +
                "      __typename\n" +
                "      ... on FlightSearchResults {\n" +
                "        bundlePricePerParty {\n" +
                "          __typename\n" +
                "          amount\n" +
                "          currency\n" +
                "        }\n" +
                "        bundlePricePerPerson {\n" +
                "          __typename\n" +
                "          amount\n" +
                "          currency\n" +
                "        }\n" +
                "        defaultPointsPrice\n" +
                "        bundleOffers {\n" +
                "          __typename\n" +
                "          maxSavedPrice {\n" +
                "            __typename\n" +
                "            amount\n" +
                "            currency\n" +
                "          }\n" +
                "          maxSavedPriceFor\n" +
                "          list {\n" +
                "            __typename\n" +
                "            ancillaryType\n" +
                "            maxSavedPrice {\n" +
                "              __typename\n" +
                "              amount\n" +
                "              currency\n" +
                "            }\n" +
                "            pricePerParty {\n" +
                "              __typename\n" +
                "              amount\n" +
                "              currency\n" +
                "            }\n" +
                "            pricePerPerson {\n" +
                "              __typename\n" +
                "              amount\n" +
                "              currency\n" +
                "            }\n" +
                "            list {\n" +
                "              __typename\n" +
                "              isBundled\n" +
                "              total\n" +
                "              productId\n" +
                "              categoryId\n" +
                "              subcategoryId\n" +
                "              departureDate\n" +
                "              arrivalDate\n" +
                "              qty\n" +
                "              size\n" +
                "              description\n" +
                "              legId\n" +
                "              origin\n" +
                "              destination\n" +
                "              cabinClass\n" +
                "              name\n" +
                "              isValueSelect\n" +
                "              travelDuration\n" +
                "            }\n" +
                "          }\n" +
                "          allAncillariesList {\n" +
                "            __typename\n" +
                "            flightLegId\n" +
                "            list {\n" +
                "              __typename\n" +
                "              ancillaryType\n" +
                "              maxSavedPrice {\n" +
                "                __typename\n" +
                "                amount\n" +
                "                currency\n" +
                "              }\n" +
                "              pricePerParty {\n" +
                "                __typename\n" +
                "                amount\n" +
                "                currency\n" +
                "              }\n" +
                "              pricePerPerson {\n" +
                "                __typename\n" +
                "                amount\n" +
                "                currency\n" +
                "              }\n" +
                "              list {\n" +
                "                __typename\n" +
                "                isBundled\n" +
                "                total\n" +
                "                productId\n" +
                "                categoryId\n" +
                "                subcategoryId\n" +
                "                departureDate\n" +
                "                arrivalDate\n" +
                "                qty\n" +
                "                size\n" +
                "                description\n" +
                "                legId\n" +
                "                origin\n" +
                "                destination\n" +
                "                cabinClass\n" +
                "                name\n" +
                "                isValueSelect\n" +
                "                travelDuration\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "          total\n" +
                "          canAddTravelInsurance\n" +
                "          productId\n" +
                "          departureDate\n" +
                "          arrivalDate\n" +
                "          addCheckedBag\n" +
                "          allowAccessUpgrades\n" +
                "          travelDuration\n" +
                "          cabinClass\n" +
                "          totalPayAtCheck\n" +
                "        }\n" +
                "        unpriceable\n" +
                "      }\n" +
                "      ... on FlightSearchResultSoldOut {\n" +
                "        code\n" +
                "        description\n" +
                "        commonName\n" +
                "        documentation\n" +
                "        soldoutAction\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * The name must match the operation name declared in QUERY_DOCUMENT, "FlightSearch".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FlightSearch"
        }
    }

}
