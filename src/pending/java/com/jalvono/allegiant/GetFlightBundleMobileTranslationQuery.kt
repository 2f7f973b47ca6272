package com.jalvono.allegiant

import Oa.l_2
import c3.D_2
import c3.E_2
import c3.F_2
import c3.K_2
import c3.t_2
import c3.v_2
import c3.x_2
import c3.y_2
import c3.z_2
import com.jalvono.allegiant.fragment.FlightBundleMobileTranslations
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.LanguageCode
import e3.c_2
import e3.g_2
import e3.k_2
import e3.n_2
import e3.p_2

data class GetFlightBundleMobileTranslationQuery(
        val name: ApplicationName,
        val language: LanguageCode
) : y_2<GetFlightBundleMobileTranslationQuery.Data, GetFlightBundleMobileTranslationQuery.Data, v_2> {

    companion object {
        /**
         * A fixed value returned by operationId(). Editing QUERY_DOCUMENT does not change it, so
         * the two must be updated together.
         */
        const val OPERATION_ID: String = "1a87759ffee956306f1c49296bb1090d49e3f80e5aec46dc31d772f903d25a5e"
        val QUERY_DOCUMENT: String = a.a_2.P("query getFlightBundleMobileTranslationQuery(\$name: ApplicationName!, \$language: LanguageCode!) {\n" +
                "  allegiantApplication(name: \$name) {\n" +
                "    __typename\n" +
                "    ...FlightBundleMobileTranslations\n" +
                "  }\n" +
                "}\n" +
                "fragment FlightBundleMobileTranslations on MobileAppBookingPath {\n" +
                "  __typename\n" +
                "  translations(language: \$language) {\n" +
                "    __typename\n" +
                "    common {\n" +
                "      __typename\n" +
                "      taxesChargesFeesPopupContent\n" +
                "      termsAndConditionsPopupContent\n" +
                "      includedMD\n" +
                "      perPersonPerFlightMD\n" +
                "      addToCartMD\n" +
                "      editMD\n" +
                "      removeMD\n" +
                "      departureMD\n" +
                "      returnMD\n" +
                "      includedLowercaseMD\n" +
                "    }\n" +
                "    ancillariesPage {\n" +
                "      __typename\n" +
                "      departingBagsLabelMD\n" +
                "      returningBagsLabelMD\n" +
                "      personalItemLabelMD\n" +
                "      personalItemIncludedTextMD\n" +
                "      includedLabelMD\n" +
                "      personalItemDimensionsMD\n" +
                "      personalItemExamplesMD\n" +
                "      bagTotalsLabelMD\n" +
                "      atAirportLabelMD\n" +
                "      afterFlightPurchaseLabelMD\n" +
                "      payNowLabelMD\n" +
                "      perBagLabelMD\n" +
                "      carryOnLabelMD\n" +
                "      pricesPerPackageTextMD\n" +
                "      carryOnDimensionsMD\n" +
                "      checkedBagLabelMD\n" +
                "      checkedBagWeightMD\n" +
                "      priorityAccessLabelMD\n" +
                "      tripFlexLabelMD\n" +
                "      tripFlexDescriptionMD\n" +
                "      priorityAccessDescriptionMD\n" +
                "      changeFeesLabelMD\n" +
                "      changesFlightOnlyTextMD\n" +
                "      changesPackageTextMD\n" +
                "      applicableBookingsTextMD\n" +
                "      priorityAccessMD\n" +
                "      forOnlyMD\n" +
                "      departingFlightMD\n" +
                "      returningFlightMD\n" +
                "      tripFlexReturnSegmentMD\n" +
                "      extrasTripFlexDescriptionMD\n" +
                "    }\n" +
                "    flightItemWithBundle {\n" +
                "      __typename\n" +
                "      bundleAndSaveDepartingFlightLabelMD\n" +
                "      bundleAndSaveReturningFlightLabelMD\n" +
                "      noBundleLabelMD\n" +
                "      bagsIncludeLabelMD\n" +
                "      personalItemLabelMD\n" +
                "      carryOnLabelMD\n" +
                "      checkedBagLabelMD\n" +
                "      totalBundleSeatOptionsLabelMD\n" +
                "      bonusBundleSeatOptionsLabelMD\n" +
                "      basicBundleSeatOptionsLabelMD\n" +
                "      priorityBoardingLabelMD\n" +
                "      tripFlexLabelMD\n" +
                "      seatOptionsLabelMD\n" +
                "      noThanksSkipBundleLabelMD\n" +
                "      personalItemIncludedLabelMD\n" +
                "      addButtonLabelMD\n" +
                "      allSeatOptionsLabelMD\n" +
                "      mainSeatOptionLabelMD\n" +
                "      priorityBoardingTooltimeMessageMD\n" +
                "      tripFlexTooltimeMessageMD\n" +
                "      tripFlexCollapseContentMessageMD\n" +
                "      priorityAccessCollapseContentMessageMD\n" +
                "    }\n" +
                "    seatsPage {\n" +
                "      __typename\n" +
                "      bonusSeatOptionsLabelMD\n" +
                "      basicSeatOptionsLabelMD\n" +
                "      totalSeatOptionsLabelMD\n" +
                "      seatsPageBundledPopupContentMD\n" +
                "      seatsPageSkipBundledPopupContentMD\n" +
                "    }\n" +
                "    flightInformation {\n" +
                "      __typename\n" +
                "      bagsLabelMD\n" +
                "      departureLabelMD\n" +
                "      extrasLabelMD\n" +
                "      flightLabelMD\n" +
                "      returnLabelMD\n" +
                "      specialServicesLabelMD\n" +
                "    }\n" +
                "  }\n" +
                "}")
        val OPERATION_NAME: x_2 = object : x_2 {
            override fun name(): String {
                // Must equal the operation name declared in QUERY_DOCUMENT.
                return "getFlightBundleMobileTranslationQuery"
            }
        }
    }


    @Transient
    private val variables = object : v_2() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["name"] = name
            result["language"] = language
            return result
        }

        override fun marshaller(): c_2 {
            return object : c_2 {
                override fun marshal(writer: g_2) {
                    // Variables go out as the enums' rawValue strings. valueMap instead holds the
                    // enum objects themselves. The keys must match $name and $language in
                    // QUERY_DOCUMENT.
                    writer.n("name", name.rawValue)
                    writer.n("language", language.rawValue)
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): x_2 =
            OPERATION_NAME
    /**
     * Data serves as both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): v_2 = variables
    override fun responseFieldMapper(): k_2<Data> =
            k_2 { reader ->
                Data(reader)
            }

    override fun composeRequestBody(scalarTypeAdapters: K_2): l_2 {
        // Defaults are autoPersistQueries = false and withQueryDocument = true, so the full
        // document text is always sent unless the three-argument overload is called.
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): l_2 {
        // Same flags as above, with the default adapter set K_2.c.
        return composeRequestBody(false, true, K_2.c)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: K_2): l_2 {
        return Ia.l_2.o(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
        )
    }

    override fun parse(source: Oa.k_2, scalarTypeAdapters: K_2): z_2<Data> {
        return android.support.v4.media.session.a_2.Y(
                source,
                this,
                scalarTypeAdapters
        )
    }

    override fun parse(source: Oa.k_2): z_2<Data> {
        return parse(
                source = source,
                scalarTypeAdapters = K_2.c
        )
    }

    override fun parse(byteString: l_2): z_2<Data> {
        return parse(
                byteString = byteString,
                scalarTypeAdapters = K_2.c
        )
    }

    /**
     * Wraps the bytes and hands them to the two-argument source overload, so all parse overloads
     * end up in the same call.
     */
    override fun parse(byteString: l_2, scalarTypeAdapters: K_2): z_2<Data> {
        return parse(com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters",
                byteString), scalarTypeAdapters)
    }

    data class Data(
            val allegiantApplication: AllegiantApplication?
    ) : t_2 {

        companion object {
            private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
                    F_2(D_2.OBJECT, "allegiantApplication", "allegiantApplication", mapOf(
                            "name" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "name"
                            )
                    ), true, emptyList())
            )

            operator fun invoke(reader: n_2): Data {
                return Data(
                        allegiantApplication = reader.e(RESPONSE_FIELDS[0]) { reader ->
                            AllegiantApplication(reader)
                        }

                )
            }

            fun Mapper(): k_2<Data> {
                return k_2 { reader ->
                    Data(reader)
                }
            }
        }

        override fun marshaller(): e3.l_2 {
            return object : e3.l_2 {
                override fun marshal(writer: p_2) {
                    // Any writer other than f8.c_2 fails this cast with ClassCastException.
                    writer as f8.c_2
                    // A null allegiantApplication passes a null marshaller, so the field is
                    // written as null rather than skipped.
                    writer.d0(RESPONSE_FIELDS[0], allegiantApplication?.marshaller())
                }
            }
        }
    }


    /**
     * The reader always supplies __typename, so the default applies only when the class is built
     * by hand.
     */
    data class AllegiantApplication(
            val __typename: String = "AllegiantApplication",
            val fragments: Fragments
    ) {

        companion object {
            /**
             * Both entries are identical. Reading and writing use only index 0.
             */
            private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
                    F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            operator fun invoke(reader: n_2): AllegiantApplication {
                // The document selects __typename on every object, so a missing value here throws
                // NullPointerException through !! rather than building a partial object.
                return AllegiantApplication(
                        __typename = reader.a(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }

            fun Mapper(): k_2<AllegiantApplication> {
                return k_2 { reader ->
                    AllegiantApplication(reader)
                }
            }
        }


        fun marshaller(): e3.l_2 {
            return object : e3.l_2 {
                override fun marshal(writer: p_2) {
                    writer as f8.c_2
                    writer.e0(RESPONSE_FIELDS[0], __typename)
                    // Fragment fields are written into the same writer after __typename, so they
                    // land flat in this object rather than nested under a "fragments" key.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
                val flightBundleMobileTranslations: FlightBundleMobileTranslations?
        ) {

            companion object {
                /**
                 * The type condition must match the fragment's "on MobileAppBookingPath" clause in
                 * QUERY_DOCUMENT.
                 */
                private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
                        F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(E_2(listOf("MobileAppBookingPath"))))
                )

                operator fun invoke(reader: n_2): Fragments {
                    return Fragments(
                            flightBundleMobileTranslations = reader.h<FlightBundleMobileTranslations>(
                                    RESPONSE_FIELDS[0],
                                    { reader -> FlightBundleMobileTranslations(reader)}
                            )

                    )
                }

                fun Mapper(): k_2<Fragments> {
                    return k_2 { reader ->
                        Fragments(reader)
                    }
                }
            }


            fun marshaller(): e3.l_2 {
                return object : e3.l_2 {
                    override fun marshal(writer: p_2) {
                        writer as f8.c_2
                        // A null flightBundleMobileTranslations passes a null marshaller, so no
                        // fragment fields are written.
                        writer.a0(flightBundleMobileTranslations?.marshaller())
                    }
                }
            }
        }

    }

}
