package com.jalvono.allegiant

import Oa.l_2
import c3.C_2
import c3.D_2
import c3.E_2
import c3.F_2
import c3.K_2
import c3.t_2
import c3.v_2
import c3.x_2
import c3.y_2
import c3.z_2
import com.jalvono.allegiant.fragment.DesktopBookingPathSeatsPage
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.LanguageCode
import e3.c_2
import e3.g_2
import e3.k_2
import e3.n_2
import e3.p_2
import java.io.IOException

data class GetSeatsPageTranslationsQuery(
    val name: ApplicationName,
    val language: LanguageCode,
) : y_2<GetSeatsPageTranslationsQuery.Data, GetSeatsPageTranslationsQuery.Data, v_2> {
    @Transient
    private val variables = object : v_2() {
        override fun marshaller(): c_2 {
            return object : c_2 {
                override fun marshal(writer: g_2) {
                    // The enums go on the wire as their rawValue strings. valueMap below holds the
                    // enum objects themselves.
                    writer.n("name", name.rawValue)
                    writer.n("language", language.rawValue)
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            return mapOf(
                "name" to name,
                "language" to language,
            )
        }
    }

    public data class Application(
        val __typename: String = "Application",
        val id: String,
        val fragments: Fragments,
    ) {
        public fun marshaller(): e3.l_2 = object : e3.l_2 {
            override fun marshal(writer: p_2) {
                val responseWriter = writer as f8.c_2
                responseWriter.e0(RESPONSE_FIELDS[0], __typename)
                responseWriter.Y(RESPONSE_FIELDS[1] as C_2, id)
                // The fragment fields are never written; marshalling always ends here.
                throw NullPointerException()
            }
        }

        public data class Fragments(
            val desktopBookingPathSeatsPage: DesktopBookingPathSeatsPage?,
        ) {
            public fun marshaller(): e3.l_2 = object : e3.l_2 {
                override fun marshal(writer: p_2) {
                    (writer as f8.c_2).a0(desktopBookingPathSeatsPage?.marshaller())
                }
            }

            public companion object {
                /**
                 * The fragment applies only when the application's type is DesktopBookingPath, so
                 * desktopBookingPathSeatsPage is nullable and may be null for other types.
                 */
                private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
                    F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false,
                        com.j256.ormlite.dao.a_2.q(E_2(listOf("DesktopBookingPath")), "__typename", "responseName",
                            "__typename", "fieldName") ?: emptyList()),
                )

                public operator fun invoke(reader: n_2): Fragments {
                    return Fragments(
                        reader.h(RESPONSE_FIELDS[0]) {
                            DesktopBookingPathSeatsPage.invoke(it)
                        },
                    )
                }

                public fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
                    override fun map(responseReader: n_2): Fragments = Fragments.invoke(responseReader)
                }
            }
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
                a.a_2.A("__typename", "__typename", false),
                a.a_2.t("id", "id", false, CustomType.ID),
                a.a_2.A("__typename", "__typename", false),
            )

            /**
             * Values are read in RESPONSE_FIELDS order. The !! throws NullPointerException if the
             * response lacks __typename or id. Fragments reads from the same reader right after.
             */
            public operator fun invoke(reader: n_2): Application {
                return Application(
                    reader.a(RESPONSE_FIELDS[0])!!,
                    reader.g(RESPONSE_FIELDS[1] as C_2)!! as String,
                    Fragments.invoke(reader),
                )
            }

            public fun Mapper(): k_2<Application> = object : k_2<Application> {
                override fun map(responseReader: n_2): Application = Application.invoke(responseReader)
            }
        }
    }

    public data class Data(
        @Deprecated(message = "Use allegiantApplication")
        val application: Application?,
    ) : t_2 {

        public override fun marshaller(): e3.l_2 = object : e3.l_2 {
            override fun marshal(writer: p_2) {
                (writer as f8.c_2).d0(RESPONSE_FIELDS[0], application?.marshaller())
            }
        }

        public companion object {
            /**
             * The name argument refers to the $name variable rather than a literal, so its value
             * comes from variables at request time. The true flag marks application as optional,
             * which is why Data.application is nullable.
             */
            private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
                F_2(D_2.OBJECT, "application", "application",
                    com.j256.ormlite.dao.a_2.r("name",
                        mapOf(Pair("kind", "Variable"), Pair("variableName", "name")), "application",
                        "responseName") ?: emptyMap(), true, emptyList()),
            )

            public operator fun invoke(reader: n_2): Data {
                return Data(
                    reader.e(RESPONSE_FIELDS[0]) {
                        Application.invoke(it)
                    },
                )
            }

            public fun Mapper(): k_2<Data> = object : k_2<Data> {
                override fun map(responseReader: n_2): Data = Data.invoke(responseReader)
            }
        }
    }

    public override fun name(): x_2 = OPERATION_NAME

    public override fun operationId(): String = OPERATION_ID

    public override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The response data is returned unchanged.
     */
    public override fun wrapData(data: Data?): Data? = data

    public override fun variables(): v_2 = variables

    public override fun responseFieldMapper(): k_2<Data> = object : k_2<Data> {
        override fun map(responseReader: n_2): Data = Data.invoke(responseReader)
    }

    @Throws(IOException::class)
    public override fun parse(source: Oa.k_2, scalarTypeAdapters: K_2): z_2<Data> =
        android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    public override fun parse(byteString: l_2, scalarTypeAdapters: K_2): z_2<Data> =
        parse(com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters",
            byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    public override fun parse(source: Oa.k_2): z_2<Data> = parse(source, K_2.c)

    @Throws(IOException::class)
    public override fun parse(byteString: l_2): z_2<Data> = parse(byteString, K_2.c)

    @Throws(IOException::class)
    public override fun composeRequestBody(scalarTypeAdapters: K_2): l_2 =
        Ia.l_2.o(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    public override fun composeRequestBody(): l_2 = Ia.l_2.o(this, false, true, K_2.c)

    @Throws(IOException::class)
    public override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: K_2,
    ): l_2 = Ia.l_2.o(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    public companion object {
        // Pairs with QUERY_DOCUMENT. Editing the document without updating this identifier leaves
        // the two out of step.
        public const val OPERATION_ID: String = "deea3ca8a91048cf38d9ee22ce9f26d6797d0cba95bf5c0a77c638cf221b411d"

        // $language is used only inside the fragment, on translations, while $name picks the
        // application. Both are declared non-null, matching the two required constructor values.
        public val QUERY_DOCUMENT: String = a.a_2.P(
            "query getSeatsPageTranslationsQuery(${'$'}name: ApplicationName!, ${'$'}language: LanguageCode!) {\n" +
                "  application(name: ${'$'}name) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    ...DesktopBookingPathSeatsPage\n" +
                "  }\n" +
                "}\n" +
                "fragment DesktopBookingPathSeatsPage on DesktopBookingPath {\n" +
                "  __typename\n" +
                "  translations(language: ${'$'}language) {\n" +
                "    __typename\n" +
                "    seatsPage {\n" +
                "      __typename\n" +
                "      aircraft319\n" +
                "      aircraft320\n" +
                "      aircraft7M2\n" +
                "      aircraft7M7\n" +
                "      aircraft7M3\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        public val OPERATION_NAME: x_2 = object : x_2 {
            // Must match the operation name written in QUERY_DOCUMENT.
            override fun name(): String = "getSeatsPageTranslationsQuery"
        }
    }
}
