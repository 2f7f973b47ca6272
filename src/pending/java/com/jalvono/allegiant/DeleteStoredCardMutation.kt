package com.jalvono.allegiant

import Oa.l_2
import c3.D_2
import c3.F_2
import c3.K_2
import c3.s_2
import c3.t_2
import c3.v_2
import c3.x_2
import c3.z_2
import e3.c_2
import e3.k_2
import e3.n_2
import java.io.IOException

/**
 * Represents an GQL mutation operation.
 */
data class DeleteStoredCardMutation(
    val storedCardId: kotlin.String
) : s_2<DeleteStoredCardMutation.Data, DeleteStoredCardMutation.Data, v_2> {
  /**
   * Excluded from Java serialization. The card id itself is still kept in storedCardId.
   */
  @Transient
  private val variables: v_2 = object : v_2() {
    override fun valueMap(): Map<kotlin.String, Any?> = mutableMapOf<kotlin.String, Any?>().apply {
      // This key must match $storedCardId in QUERY_DOCUMENT and the variableName in
      // Data.RESPONSE_FIELDS.
      this["storedCardId"] = this@DeleteStoredCardMutation.storedCardId
    }

    override fun marshaller(): c_2 = c_2 {
      writer ->
      writer.n("storedCardId", this@DeleteStoredCardMutation.storedCardId)
    }
  }

  override fun operationId(): kotlin.String = OPERATION_ID

  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): v_2 = variables

  override fun responseFieldMapper(): k_2<Data> = k_2 {
      Data(it) }

  override fun name(): x_2 = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: Oa.k_2, scalarTypeAdapters: K_2): z_2<Data> =
      android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)

  /**
   * Delegates to the source-based overload with the same adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: l_2, scalarTypeAdapters: K_2): z_2<Data> =
      parse(com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters",
          byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters pass K_2.c.
   */
  @Throws(IOException::class)
  override fun parse(source: Oa.k_2): z_2<Data> = parse(source, K_2.c)

  @Throws(IOException::class)
  override fun parse(byteString: l_2): z_2<Data> = parse(byteString, K_2.c)

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: K_2): l_2 =
      Ia.l_2.o(this, false, true, scalarTypeAdapters)

  /**
   * Same as the three-argument form with autoPersistQueries false and withQueryDocument true.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): l_2 = Ia.l_2.o(this, false, true, K_2.c)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: K_2
  ): l_2 = Ia.l_2.o(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Represent the result of the operation.
   */
  data class Data(
    val deleteStoredCard: DeleteStoredCard
  ) : t_2 {
    override fun marshaller(): e3.l_2 = e3.l_2 {
      writer ->
      (writer as f8.c_2).d0(RESPONSE_FIELDS[0], deleteStoredCard.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.OBJECT, "deleteStoredCard", "deleteStoredCard", mapOf<kotlin.String, Any>(
              "storedCardId" to mapOf<kotlin.String, Any>(
                  "kind" to "Variable",
                  "variableName" to "storedCardId")), false, listOf())
        )

      operator fun invoke(reader: n_2): Data = reader.run {
        val deleteStoredCard = e<DeleteStoredCard>(RESPONSE_FIELDS[0]) {
            // The field is declared non-nullable, so a response missing deleteStoredCard throws
            // here instead of yielding a Data.
            DeleteStoredCard(it) }!!
        Data(
          deleteStoredCard = deleteStoredCard
        )
      }

      fun Mapper(): k_2<Data> = k_2 {
          Data(it) }
    }
  }

  /**
   * Represents an object in a GraphQL Schema
   */
  data class DeleteStoredCard(
    val __typename: kotlin.String = "DeleteStoredCardResponse",
    val storedCards: List<StoredCard>?
  ) {
    fun marshaller(): e3.l_2 = e3.l_2 {
      writer ->
      (writer as f8.c_2).e0(RESPONSE_FIELDS[0], __typename)
      // When storedCards is null, no list items are written.
      writer.c0(RESPONSE_FIELDS[1], storedCards) { value, listItemWriter -> value?.forEach { value -> (listItemWriter as s3.c_2).b(value.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, listOf()),
          F_2(D_2.LIST, "storedCards", "storedCards", emptyMap(), true, listOf())
        )

      operator fun invoke(reader: n_2): DeleteStoredCard = reader.run {
        // A missing __typename throws here instead of falling back to the constructor default.
        val __typename = a(RESPONSE_FIELDS[0])!!
        val storedCards = f<StoredCard>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.c<StoredCard> { StoredCard(it) } }?.map { it!! }
        DeleteStoredCard(
          __typename = __typename,
          storedCards = storedCards
        )
      }

      fun Mapper(): k_2<DeleteStoredCard> = k_2 {
          invoke(it) }
    }
  }

  data class StoredCard(
    val __typename: kotlin.String = "StoredCard",
    val fragments: Fragments
  ) {
    fun marshaller(): e3.l_2 = e3.l_2 {
      writer ->
      (writer as f8.c_2).e0(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go to the same writer as __typename, so they end up in this object and not
      // in a child object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val storedCard: com.jalvono.allegiant.fragment.StoredCard
    ) {
      fun marshaller(): e3.l_2 = e3.l_2 {
        writer ->
        (writer as f8.c_2).a0(storedCard.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<F_2> = arrayOf(F_2(D_2.FRAGMENT, "__typename", "__typename",
            emptyMap(), false, listOf()))

        operator fun invoke(reader: n_2): Fragments = reader.run {
          val storedCard = h<com.jalvono.allegiant.fragment.StoredCard>(RESPONSE_FIELDS[0]) {
              com.jalvono.allegiant.fragment.StoredCard(it) }
          Fragments(
            storedCard = storedCard!!
          )
        }

        fun Mapper(): k_2<Fragments> = k_2 {
            Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, listOf()),
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, listOf())
        )

      operator fun invoke(reader: n_2): StoredCard = reader.run {
        val __typename = a(RESPONSE_FIELDS[0])!!
        // The fragment fields share this object's reader, so the fragment is read from the same
        // level as __typename rather than from a nested object.
        val fragments = StoredCard.Fragments.invoke(reader)
        StoredCard(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): k_2<StoredCard> = k_2 {
          invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: kotlin.String =
        "23e52b5d43b5d6bd703ffccd21ba8c147547ccd5432e50f2cc175ca93047be9f"

    /**
     * The fields selected here must stay in step with the RESPONSE_FIELDS readers above.
     * Country.states reuses the State fragment.
     */
    val QUERY_DOCUMENT: kotlin.String = a.a_2.P("mutation deleteStoredCard(\$storedCardId: String!) {\n" +
        "  deleteStoredCard(storedCardId: \$storedCardId) {\n" +
        "    __typename\n" +
        "    storedCards {\n" +
        "      __typename\n" +
        "      ...StoredCard\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment StoredCard on StoredCard {\n" +
        "  __typename\n" +
        "  id\n" +
        "  primary\n" +
        "  code\n" +
        "  token\n" +
        "  fullName\n" +
        "  expireMonth\n" +
        "  expireYear\n" +
        "  expired\n" +
        "  billingAddress {\n" +
        "    __typename\n" +
        "    ...Address\n" +
        "  }\n" +
        "}\n" +
        "fragment Address on Address {\n" +
        "  __typename\n" +
        "  line1\n" +
        "  line2\n" +
        "  city\n" +
        "  state {\n" +
        "    __typename\n" +
        "    ...State\n" +
        "  }\n" +
        "  postalCode\n" +
        "  country {\n" +
        "    __typename\n" +
        "    ...Country\n" +
        "  }\n" +
        "}\n" +
        "fragment State on State {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "}\n" +
        "fragment Country on Country {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  phonePrefixCode\n" +
        "  states {\n" +
        "    __typename\n" +
        "    ...State\n" +
        "  }\n" +
        "}")

    /**
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: x_2 = object : x_2 {
      override fun name(): kotlin.String = "deleteStoredCard"
    }
  }
}
