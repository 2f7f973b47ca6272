/*
 * Maps the MobileTranslation GraphQL fragment between Apollo's response reader/writer and a tree
 * of Kotlin data classes, and holds the fragment's query text. Parsing starts at
 * MobileTranslation.invoke, or the lambda from Mapper, which reads __typename, the nullable
 * translations object and the images list. It hands each nested object's reader to the matching
 * nested class's invoke, going down through Translations to its seven page sections and to Image.
 * Writing runs the other way: each marshaller writes its own scalars and passes nested objects to
 * their own marshaller. Every class keeps a private RESPONSE_FIELDS array that both invoke and
 * marshaller index into, so the array order, the reads and the writes must stay aligned.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root of the parsed fragment. translations is the only nullable object in the whole tree. images
 * must be present, although the list itself may be empty. __typename defaults to the schema type
 * named in FRAGMENT_DEFINITION, so an instance built by hand can leave it out.
 */
data class MobileTranslation(
    val __typename: String = "MobileAppBookingPath",
    val translations: Translations?,
    val images: List<Image>
) {
    /**
     * Returns a lambda instead of writing right away; nothing reaches the writer until Apollo
     * calls the returned marshaller with one. Writes use RESPONSE_FIELDS indices 0 to 2 in order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // When translations is null, the safe call passes a null marshaller to writeObject instead
        // of throwing.
        writer.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
        // The list-writer lambda gets the list back as value, which is why it uses ?.; each Image
        // is written as a nested object through its own marshaller, and an empty list writes no
        // items.
        writer.writeList(RESPONSE_FIELDS[2], images) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
        /**
         * Index 0 is __typename, 1 is translations and 2 is images, and invoke and marshaller rely
         * on exactly this order. translations declares its language argument as a variable
         * reference, so the value comes from the operation's language variable at request time.
         * images carries the literal section "paypal". Both match the arguments written in
         * FRAGMENT_DEFINITION.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null),
            ResponseField.forObject(
                responseName = "translations",
                fieldName = "translations",
                arguments = mapOf(
                    "language" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "language"
                    )
                ),
                optional = true,
                conditions = null
            ),
            ResponseField.forList(
                responseName = "images",
                fieldName = "images",
                arguments = mapOf(
                    "section" to "paypal"
                ),
                optional = false,
                conditions = null
            )
        )

        /**
         * GraphQL text of the fragment, for operations that spread it. The \$ escape stops Kotlin
         * from reading $language as a string template, so the text keeps its reference to the
         * operation variable. Its selection set must match the data classes below field for field;
         * a field the classes read but the query leaves out comes back null and fails at a !! in
         * invoke.
         */
        val FRAGMENT_DEFINITION: String = "fragment MobileTranslation on MobileAppBookingPath {\n  __typename\n  translations(language: \$language) {\n    __typename\n    ssr {\n      __typename\n      travelerRequestAssistanceInfo\n    }\n    hotelsPage {\n      __typename\n      resortFeesPerNightLabelMD\n      totalDueTodayLabelMD\n      dueAtHotelLabelMD\n      hotelsPageDisclaimerMD\n    }\n    room {\n      __typename\n      breakdownTotalFeesCollectedAtHotelLabelMD\n      breakdownResortFeePerNightLabelMD\n      resortFeesPerNightLabelMD\n      totalPriceLabelMD\n      totalDueTodayLabelMD\n      dueAtHotelLabelMD\n    }\n    cart {\n      __typename\n      dueAtHotelLabelMD\n      resortFeesTotalLabelMD\n    }\n    confirmationPage {\n      __typename\n      paidWithPaypalHtml\n      paidWithHtml\n      dueAtHotelLabelMD\n      totalSectionCarFeesAndTaxesLabelMD\n    }\n    packageinformationPage {\n      __typename\n      resortFeesTotalLabelMD\n      carFeesAndTaxesTextMD\n    }\n    paymentPage {\n      __typename\n      payLaterHtml\n      payPalcheckoutHtml\n      dueAtHotelLabelMD\n      resortFeesTotalLabelMD\n      totalDueTodayLabelMD\n      totalLabelMD\n      totalSectionCarFeesAndTaxesLabelMD\n      carFeesAndTaxesTextMD\n      contractOfCarriageLinkMD\n      termsAndConditionsSectionLabelMD\n      termsAndConditionsCheckboxLabelMD\n      departingLabelMD\n      returningLabelMD\n    }\n  }\n  images(section: \"paypal\") {\n    id\n    path\n    __typename\n  }\n}"

        /**
         * Builds one MobileTranslation from a reader positioned on the fragment's object, passing
         * each nested reader to the child class's invoke. A null __typename, a null images list or
         * a null element in that list throws NullPointerException at a !!, while a null
         * translations stays null. The final map { it!! } turns List<Image?> into List<Image>: two
         * images give a two-element list, and [image, null] throws.
         */
        fun invoke(reader: ResponseReader): MobileTranslation = MobileTranslation(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            translations = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                Translations.invoke(reader)
            },
            images = reader.readList(RESPONSE_FIELDS[2]) { reader ->
                reader.readObject { reader ->
                    Image.invoke(reader)
                }
            }!!.map { it!! }
        )

        /**
         * Wraps invoke as a ResponseFieldMapper for callers that expect a mapper object rather
         * than a function; each nested class repeats this same pattern.
         */
        fun Mapper(): ResponseFieldMapper<MobileTranslation> = ResponseFieldMapper { reader ->
            MobileTranslation.invoke(reader)
        }
    }

    /**
     * Groups the seven page sections of the translations object. Every section is non-nullable, so
     * a translations object that lacks any one section fails to parse, even though translations
     * itself is optional on the parent.
     */
    data class Translations(
        val __typename: String = "MobileAppBookingPathTranslations",
        val ssr: Ssr,
        val hotelsPage: HotelsPage,
        val room: Room,
        val cart: Cart,
        val confirmationPage: ConfirmationPage,
        val packageinformationPage: PackageinformationPage,
        val paymentPage: PaymentPage
    ) {
        /**
         * Writes __typename and then each section as a nested object in index order 1 to 7, with
         * each section producing its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], ssr.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], hotelsPage.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], room.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], cart.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], confirmationPage.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], packageinformationPage.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], paymentPage.marshaller())
        }

        companion object {
            /**
             * Indices are 0 __typename, 1 ssr, 2 hotelsPage, 3 room, 4 cart, 5 confirmationPage, 6
             * packageinformationPage and 7 paymentPage. None of them take arguments, and all are
             * marked non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null),
                ResponseField.forObject(
                    responseName = "ssr",
                    fieldName = "ssr",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "hotelsPage",
                    fieldName = "hotelsPage",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "room",
                    fieldName = "room",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "cart",
                    fieldName = "cart",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "confirmationPage",
                    fieldName = "confirmationPage",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "packageinformationPage",
                    fieldName = "packageinformationPage",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "paymentPage",
                    fieldName = "paymentPage",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Reads the sections in index order and applies !! to each one. A section that comes
             * back null throws NullPointerException inside the readObject lambda of
             * MobileTranslation.invoke, so no partial Translations is ever returned.
             */
            fun invoke(reader: ResponseReader): Translations = Translations(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                ssr = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    Ssr.invoke(reader)
                }!!,
                hotelsPage = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                    HotelsPage.invoke(reader)
                }!!,
                room = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                    Room.invoke(reader)
                }!!,
                cart = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
                    Cart.invoke(reader)
                }!!,
                confirmationPage = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
                    ConfirmationPage.invoke(reader)
                }!!,
                packageinformationPage = reader.readObject(RESPONSE_FIELDS[6]) { reader ->
                    PackageinformationPage.invoke(reader)
                }!!,
                paymentPage = reader.readObject(RESPONSE_FIELDS[7]) { reader ->
                    PaymentPage.invoke(reader)
                }!!
            )

            fun Mapper(): ResponseFieldMapper<Translations> = ResponseFieldMapper { reader ->
                Translations.invoke(reader)
            }
        }
    }

    /**
     * Section holding one required string.
     */
    data class Ssr(
        val __typename: String = "MobileAppBookingPathSsrTranslations",
        val travelerRequestAssistanceInfo: String
    ) {
        /**
         * Writes index 0 and then index 1; both values are non-null by their types.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], travelerRequestAssistanceInfo)
        }

        companion object {
            /**
             * Unlike the other classes, these entries pass an empty map and an empty list, by
             * position, for arguments and conditions instead of null. The positional order is
             * responseName, fieldName, arguments, optional, conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("travelerRequestAssistanceInfo", "travelerRequestAssistanceInfo", emptyMap(), false, emptyList())
            )

            /**
             * A missing __typename or a missing travelerRequestAssistanceInfo throws at !!.
             */
            fun invoke(reader: ResponseReader): Ssr = Ssr(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                travelerRequestAssistanceInfo = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Ssr> = ResponseFieldMapper { reader ->
                Ssr.invoke(reader)
            }
        }
    }

    /**
     * Section with four required label strings plus __typename.
     */
    data class HotelsPage(
        val __typename: String = "MobileAppBookingPathHotelsPageTranslations",
        val resortFeesPerNightLabelMD: String,
        val totalDueTodayLabelMD: String,
        val dueAtHotelLabelMD: String,
        val hotelsPageDisclaimerMD: String
    ) {
        /**
         * Writes indices 0 to 4 in the same order the constructor reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], resortFeesPerNightLabelMD)
            writer.writeString(RESPONSE_FIELDS[2], totalDueTodayLabelMD)
            writer.writeString(RESPONSE_FIELDS[3], dueAtHotelLabelMD)
            writer.writeString(RESPONSE_FIELDS[4], hotelsPageDisclaimerMD)
        }

        companion object {
            /**
             * Indices are 0 __typename, 1 resortFeesPerNightLabelMD, 2 totalDueTodayLabelMD, 3
             * dueAtHotelLabelMD and 4 hotelsPageDisclaimerMD.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null),
                ResponseField.forString(responseName = "resortFeesPerNightLabelMD", fieldName = "resortFeesPerNightLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "totalDueTodayLabelMD", fieldName = "totalDueTodayLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "dueAtHotelLabelMD", fieldName = "dueAtHotelLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "hotelsPageDisclaimerMD", fieldName = "hotelsPageDisclaimerMD", null, optional = false, null)
            )

            /**
             * Each read is forced with !!, so any null among the five fields throws
             * NullPointerException.
             */
            fun invoke(reader: ResponseReader): HotelsPage = HotelsPage(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                resortFeesPerNightLabelMD = reader.readString(RESPONSE_FIELDS[1])!!,
                totalDueTodayLabelMD = reader.readString(RESPONSE_FIELDS[2])!!,
                dueAtHotelLabelMD = reader.readString(RESPONSE_FIELDS[3])!!,
                hotelsPageDisclaimerMD = reader.readString(RESPONSE_FIELDS[4])!!
            )

            fun Mapper(): ResponseFieldMapper<HotelsPage> = ResponseFieldMapper { reader ->
                HotelsPage.invoke(reader)
            }
        }
    }

    /**
     * Section with six required label strings plus __typename. Several of its names also appear in
     * HotelsPage, Cart and PaymentPage, but each class keeps its own copy and its own index
     * layout.
     */
    data class Room(
        val __typename: String = "MobileAppBookingPathRoomTranslations",
        val breakdownTotalFeesCollectedAtHotelLabelMD: String,
        val breakdownResortFeePerNightLabelMD: String,
        val resortFeesPerNightLabelMD: String,
        val totalPriceLabelMD: String,
        val totalDueTodayLabelMD: String,
        val dueAtHotelLabelMD: String
    ) {
        /**
         * Writes indices 0 to 6; changing the order here without changing RESPONSE_FIELDS would
         * pair values with the wrong field names.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], breakdownTotalFeesCollectedAtHotelLabelMD)
            writer.writeString(RESPONSE_FIELDS[2], breakdownResortFeePerNightLabelMD)
            writer.writeString(RESPONSE_FIELDS[3], resortFeesPerNightLabelMD)
            writer.writeString(RESPONSE_FIELDS[4], totalPriceLabelMD)
            writer.writeString(RESPONSE_FIELDS[5], totalDueTodayLabelMD)
            writer.writeString(RESPONSE_FIELDS[6], dueAtHotelLabelMD)
        }

        companion object {
            /**
             * Indices are 0 __typename, 1 breakdownTotalFeesCollectedAtHotelLabelMD, 2
             * breakdownResortFeePerNightLabelMD, 3 resortFeesPerNightLabelMD, 4 totalPriceLabelMD,
             * 5 totalDueTodayLabelMD and 6 dueAtHotelLabelMD.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null),
                ResponseField.forString(responseName = "breakdownTotalFeesCollectedAtHotelLabelMD", fieldName = "breakdownTotalFeesCollectedAtHotelLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "breakdownResortFeePerNightLabelMD", fieldName = "breakdownResortFeePerNightLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "resortFeesPerNightLabelMD", fieldName = "resortFeesPerNightLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "totalPriceLabelMD", fieldName = "totalPriceLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "totalDueTodayLabelMD", fieldName = "totalDueTodayLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "dueAtHotelLabelMD", fieldName = "dueAtHotelLabelMD", null, optional = false, null)
            )

            /**
             * Reads all seven fields in index order; any null throws at its !!.
             */
            fun invoke(reader: ResponseReader): Room = Room(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                breakdownTotalFeesCollectedAtHotelLabelMD = reader.readString(RESPONSE_FIELDS[1])!!,
                breakdownResortFeePerNightLabelMD = reader.readString(RESPONSE_FIELDS[2])!!,
                resortFeesPerNightLabelMD = reader.readString(RESPONSE_FIELDS[3])!!,
                totalPriceLabelMD = reader.readString(RESPONSE_FIELDS[4])!!,
                totalDueTodayLabelMD = reader.readString(RESPONSE_FIELDS[5])!!,
                dueAtHotelLabelMD = reader.readString(RESPONSE_FIELDS[6])!!
            )

            fun Mapper(): ResponseFieldMapper<Room> = ResponseFieldMapper { reader ->
                Room.invoke(reader)
            }
        }
    }

    /**
     * Section with two required label strings plus __typename.
     */
    data class Cart(
        val __typename: String = "MobileAppBookingPathCartTranslations",
        val dueAtHotelLabelMD: String,
        val resortFeesTotalLabelMD: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], dueAtHotelLabelMD)
            writer.writeString(RESPONSE_FIELDS[2], resortFeesTotalLabelMD)
        }

        companion object {
            /**
             * Indices are 0 __typename, 1 dueAtHotelLabelMD and 2 resortFeesTotalLabelMD.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null),
                ResponseField.forString(responseName = "dueAtHotelLabelMD", fieldName = "dueAtHotelLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "resortFeesTotalLabelMD", fieldName = "resortFeesTotalLabelMD", null, optional = false, null)
            )

            /**
             * Any of the three fields coming back null throws at !!.
             */
            fun invoke(reader: ResponseReader): Cart = Cart(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                dueAtHotelLabelMD = reader.readString(RESPONSE_FIELDS[1])!!,
                resortFeesTotalLabelMD = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<Cart> = ResponseFieldMapper { reader ->
                Cart.invoke(reader)
            }
        }
    }

    /**
     * Section mixing two HTML-suffixed strings and two MD-suffixed strings; the code treats all of
     * them as plain required strings.
     */
    data class ConfirmationPage(
        val __typename: String = "MobileAppBookingPathConfirmationPageTranslations",
        val paidWithPaypalHtml: String,
        val paidWithHtml: String,
        val dueAtHotelLabelMD: String,
        val totalSectionCarFeesAndTaxesLabelMD: String
    ) {
        /**
         * Writes indices 0 to 4 in constructor order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], paidWithPaypalHtml)
            writer.writeString(RESPONSE_FIELDS[2], paidWithHtml)
            writer.writeString(RESPONSE_FIELDS[3], dueAtHotelLabelMD)
            writer.writeString(RESPONSE_FIELDS[4], totalSectionCarFeesAndTaxesLabelMD)
        }

        companion object {
            /**
             * Indices are 0 __typename, 1 paidWithPaypalHtml, 2 paidWithHtml, 3 dueAtHotelLabelMD
             * and 4 totalSectionCarFeesAndTaxesLabelMD.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null),
                ResponseField.forString(responseName = "paidWithPaypalHtml", fieldName = "paidWithPaypalHtml", null, optional = false, null),
                ResponseField.forString(responseName = "paidWithHtml", fieldName = "paidWithHtml", null, optional = false, null),
                ResponseField.forString(responseName = "dueAtHotelLabelMD", fieldName = "dueAtHotelLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "totalSectionCarFeesAndTaxesLabelMD", fieldName = "totalSectionCarFeesAndTaxesLabelMD", null, optional = false, null)
            )

            /**
             * Each of the five reads is forced with !!.
             */
            fun invoke(reader: ResponseReader): ConfirmationPage = ConfirmationPage(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                paidWithPaypalHtml = reader.readString(RESPONSE_FIELDS[1])!!,
                paidWithHtml = reader.readString(RESPONSE_FIELDS[2])!!,
                dueAtHotelLabelMD = reader.readString(RESPONSE_FIELDS[3])!!,
                totalSectionCarFeesAndTaxesLabelMD = reader.readString(RESPONSE_FIELDS[4])!!
            )

            fun Mapper(): ResponseFieldMapper<ConfirmationPage> = ResponseFieldMapper { reader ->
                ConfirmationPage.invoke(reader)
            }
        }
    }

    /**
     * Section with two required strings plus __typename.
     */
    data class PackageinformationPage(
        val __typename: String = "MobileAppBookingPathPackageinformationPageTranslations",
        val resortFeesTotalLabelMD: String,
        val carFeesAndTaxesTextMD: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], resortFeesTotalLabelMD)
            writer.writeString(RESPONSE_FIELDS[2], carFeesAndTaxesTextMD)
        }

        companion object {
            /**
             * Indices are 0 __typename, 1 resortFeesTotalLabelMD and 2 carFeesAndTaxesTextMD.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null),
                ResponseField.forString(responseName = "resortFeesTotalLabelMD", fieldName = "resortFeesTotalLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "carFeesAndTaxesTextMD", fieldName = "carFeesAndTaxesTextMD", null, optional = false, null)
            )

            /**
             * A null in any of the three fields throws at !!.
             */
            fun invoke(reader: ResponseReader): PackageinformationPage = PackageinformationPage(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                resortFeesTotalLabelMD = reader.readString(RESPONSE_FIELDS[1])!!,
                carFeesAndTaxesTextMD = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<PackageinformationPage> = ResponseFieldMapper { reader ->
                PackageinformationPage.invoke(reader)
            }
        }
    }

    /**
     * Largest section, with thirteen required strings plus __typename, which makes fourteen
     * RESPONSE_FIELDS entries.
     */
    data class PaymentPage(
        val __typename: String = "MobileAppBookingPathPaymentPageTranslations",
        val payLaterHtml: String,
        val payPalcheckoutHtml: String,
        val dueAtHotelLabelMD: String,
        val resortFeesTotalLabelMD: String,
        val totalDueTodayLabelMD: String,
        val totalLabelMD: String,
        val totalSectionCarFeesAndTaxesLabelMD: String,
        val carFeesAndTaxesTextMD: String,
        val contractOfCarriageLinkMD: String,
        val termsAndConditionsSectionLabelMD: String,
        val termsAndConditionsCheckboxLabelMD: String,
        val departingLabelMD: String,
        val returningLabelMD: String
    ) {
        /**
         * Writes indices 0 to 13. Each index must line up with the same name in RESPONSE_FIELDS
         * and in invoke, because nothing checks names at these call sites.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], payLaterHtml)
            writer.writeString(RESPONSE_FIELDS[2], payPalcheckoutHtml)
            writer.writeString(RESPONSE_FIELDS[3], dueAtHotelLabelMD)
            writer.writeString(RESPONSE_FIELDS[4], resortFeesTotalLabelMD)
            writer.writeString(RESPONSE_FIELDS[5], totalDueTodayLabelMD)
            writer.writeString(RESPONSE_FIELDS[6], totalLabelMD)
            writer.writeString(RESPONSE_FIELDS[7], totalSectionCarFeesAndTaxesLabelMD)
            writer.writeString(RESPONSE_FIELDS[8], carFeesAndTaxesTextMD)
            writer.writeString(RESPONSE_FIELDS[9], contractOfCarriageLinkMD)
            writer.writeString(RESPONSE_FIELDS[10], termsAndConditionsSectionLabelMD)
            writer.writeString(RESPONSE_FIELDS[11], termsAndConditionsCheckboxLabelMD)
            writer.writeString(RESPONSE_FIELDS[12], departingLabelMD)
            writer.writeString(RESPONSE_FIELDS[13], returningLabelMD)
        }

        companion object {
            /**
             * Indices are 0 __typename, 1 payLaterHtml, 2 payPalcheckoutHtml, 3 dueAtHotelLabelMD,
             * 4 resortFeesTotalLabelMD, 5 totalDueTodayLabelMD, 6 totalLabelMD, 7
             * totalSectionCarFeesAndTaxesLabelMD, 8 carFeesAndTaxesTextMD, 9
             * contractOfCarriageLinkMD, 10 termsAndConditionsSectionLabelMD, 11
             * termsAndConditionsCheckboxLabelMD, 12 departingLabelMD and 13 returningLabelMD.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null),
                ResponseField.forString(responseName = "payLaterHtml", fieldName = "payLaterHtml", null, optional = false, null),
                ResponseField.forString(responseName = "payPalcheckoutHtml", fieldName = "payPalcheckoutHtml", null, optional = false, null),
                ResponseField.forString(responseName = "dueAtHotelLabelMD", fieldName = "dueAtHotelLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "resortFeesTotalLabelMD", fieldName = "resortFeesTotalLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "totalDueTodayLabelMD", fieldName = "totalDueTodayLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "totalLabelMD", fieldName = "totalLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "totalSectionCarFeesAndTaxesLabelMD", fieldName = "totalSectionCarFeesAndTaxesLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "carFeesAndTaxesTextMD", fieldName = "carFeesAndTaxesTextMD", null, optional = false, null),
                ResponseField.forString(responseName = "contractOfCarriageLinkMD", fieldName = "contractOfCarriageLinkMD", null, optional = false, null),
                ResponseField.forString(responseName = "termsAndConditionsSectionLabelMD", fieldName = "termsAndConditionsSectionLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "termsAndConditionsCheckboxLabelMD", fieldName = "termsAndConditionsCheckboxLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "departingLabelMD", fieldName = "departingLabelMD", null, optional = false, null),
                ResponseField.forString(responseName = "returningLabelMD", fieldName = "returningLabelMD", null, optional = false, null)
            )

            /**
             * Reads all fourteen fields in index order; the first null it meets throws
             * NullPointerException and stops the whole parse.
             */
            fun invoke(reader: ResponseReader): PaymentPage = PaymentPage(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                payLaterHtml = reader.readString(RESPONSE_FIELDS[1])!!,
                payPalcheckoutHtml = reader.readString(RESPONSE_FIELDS[2])!!,
                dueAtHotelLabelMD = reader.readString(RESPONSE_FIELDS[3])!!,
                resortFeesTotalLabelMD = reader.readString(RESPONSE_FIELDS[4])!!,
                totalDueTodayLabelMD = reader.readString(RESPONSE_FIELDS[5])!!,
                totalLabelMD = reader.readString(RESPONSE_FIELDS[6])!!,
                totalSectionCarFeesAndTaxesLabelMD = reader.readString(RESPONSE_FIELDS[7])!!,
                carFeesAndTaxesTextMD = reader.readString(RESPONSE_FIELDS[8])!!,
                contractOfCarriageLinkMD = reader.readString(RESPONSE_FIELDS[9])!!,
                termsAndConditionsSectionLabelMD = reader.readString(RESPONSE_FIELDS[10])!!,
                termsAndConditionsCheckboxLabelMD = reader.readString(RESPONSE_FIELDS[11])!!,
                departingLabelMD = reader.readString(RESPONSE_FIELDS[12])!!,
                returningLabelMD = reader.readString(RESPONSE_FIELDS[13])!!
            )

            fun Mapper(): ResponseFieldMapper<PaymentPage> = ResponseFieldMapper { reader ->
                PaymentPage.invoke(reader)
            }
        }
    }

    /**
     * Field order here is id, path, __typename, matching the images selection in
     * FRAGMENT_DEFINITION, which lists __typename last. path is typed Any because it holds the URI
     * custom scalar, and its runtime type is whatever readCustomType returns for CustomType.URI.
     */
    data class Image(
        val id: String,
        val path: Any,
        val __typename: String = "BookingPathImage"
    ) {
        /**
         * Writes id, then path through the custom-scalar writer, then __typename, following
         * indices 0, 1 and 2.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], id)
            // The cast to CustomTypeField works only because index 1 is built with forCustomType;
            // moving another entry into that slot would throw ClassCastException here.
            writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, path)
            writer.writeString(RESPONSE_FIELDS[2], __typename)
        }

        companion object {
            /**
             * Index 1 ties path to CustomType.URI; id and __typename are plain required strings.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "id", fieldName = "id", null, optional = false, null),
                ResponseField.forCustomType("path", "path", null, false, CustomType.URI, null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null)
            )

            /**
             * Reads id, path and __typename in index order. path needs the same CustomTypeField
             * cast as in marshaller, and a null in any of the three throws at !!.
             */
            fun invoke(reader: ResponseReader): Image = Image(
                id = reader.readString(RESPONSE_FIELDS[0])!!,
                path = reader.readCustomType(RESPONSE_FIELDS[1] as CustomTypeField)!!,
                __typename = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader ->
                Image.invoke(reader)
            }
        }
    }
}
