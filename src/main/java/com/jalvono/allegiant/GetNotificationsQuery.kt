/*
 * Defines a variable-free GraphQL query that fetches a transaction ID and an optional
 * notification, which may carry a link, and turns the response into Kotlin objects. For parsing,
 * bytes go to SimpleOperationResponseParser, which calls responseFieldMapper. That builds Data,
 * which builds Notifications, which builds Link, each reading from the shared ResponseReader. The
 * marshallers go the other way and write the same fields back. Each nested type keeps its own
 * RESPONSE_FIELDS array, and its invoke, its marshaller and its init block all rely on the same
 * index order, so fields must be added or reordered in all three places together.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.jalvono.allegiant.type.AnchorTarget
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.NotificationIconType
import com.jalvono.allegiant.type.NotificationTheme
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import java.io.IOException

/**
 * Data serves as both the raw response type and the wrapped result type, and the query passes no
 * variables.
 */
class GetNotificationsQuery : Query<GetNotificationsQuery.Data, GetNotificationsQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Since both type parameters are Data, the parsed data is returned as-is with no wrapping.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * SimpleOperationResponseParser uses this mapper to build the root Data from the response
   * reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
      }
    }
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Uses the default scalar adapters, so the ID custom type in Data is read with the library's
    // default String handling.
    return this.parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // By the parameter order of the three-argument overload, this passes autoPersistQueries as
    // false and withQueryDocument as true, so the full query text goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    // ByteString input follows the same path: default adapters, then the Buffer wrapping below,
    // then the BufferedSource overload.
    return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wraps the bytes in a readable source before parsing.
    val source = Buffer().write(byteString)
    return this.parse(source, scalarTypeAdapters)
  }

  /**
   * The "AbsoluteLink" default for __typename applies only when a Link is built directly, because
   * invoke always passes the value read from the response.
   */
  data class Link(
    public val __typename: String = "AbsoluteLink",
    public val url: String,
    public val title: String?,
    public val target: AnchorTarget
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // The writer is cast to RealResponseWriter, so any other ResponseWriter implementation
          // fails here with a ClassCastException.
          val responseWriter = writer as RealResponseWriter
          responseWriter.writeString(RESPONSE_FIELDS[0], this@Link.__typename)
          responseWriter.writeString(RESPONSE_FIELDS[1], this@Link.url)
          responseWriter.writeString(RESPONSE_FIELDS[2], this@Link.title)
          // The enum goes out as its rawValue string, mirroring how invoke reads the field as a
          // string.
          responseWriter.writeString(RESPONSE_FIELDS[3], this@Link.target.rawValue)
        }
      }
    }

    companion object {
      /**
       * Assigned once in the init block below, and indexes 0 to 3 must line up with both invoke
       * and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField>

      fun Mapper(): ResponseFieldMapper<Link> {
        return object : ResponseFieldMapper<Link> {
          override fun map(responseReader: ResponseReader): Link {
            return Link(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): Link {
        // The !! on __typename, url and target makes a missing non-null field throw
        // NullPointerException, while title alone may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])
        // The raw string is read with readString and then mapped through AnchorTarget.safeValueOf
        // rather than read as an enum directly.
        val target = AnchorTarget.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        return Link(__typename, url, title, target)
      }

      init {
        // The fourth argument marks nullability: only title is true, which matches the single
        // nullable property.
        RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forEnum("target", "target", null, false, null)
        )
      }
    }
  }

  /**
   * Root object of the response; transactionId is required and notifications may be absent.
   */
  data class Data(
    val transactionId: String,
    val notifications: Notifications?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Index 0 is built as a CustomTypeField in init, so this cast holds only while
          // transactionId stays first.
          val transactionIdField: ResponseField.CustomTypeField = RESPONSE_FIELDS[0] as ResponseField.CustomTypeField
          val realWriter = writer as RealResponseWriter
          realWriter.writeCustom(transactionIdField, this@Data.transactionId)
          // When notifications is null, a null marshaller is passed, so the field is written as
          // null.
          realWriter.writeObject(RESPONSE_FIELDS[1], this@Data.notifications?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>

      fun Mapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data {
            return Data(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): Data {
        // Uses the same index-0 cast as the marshaller, and the ID custom type is read as a
        // String.
        val transactionId = reader.readCustomType<String>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!
        // readObject hands a nested reader to the lambda and yields null when the field is absent.
        val notifications: Notifications? = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Notifications(reader) }
        return Data(transactionId, notifications)
      }

      init {
        // Only transactionId is declared non-null (false), and CustomType.ID ties it to the scalar
        // adapters passed to parse.
        RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forCustomType("transactionId", "transactionId", emptyMap(), false, CustomType.ID, emptyList()),
          ResponseField.forObject("notifications", "notifications", emptyMap(), true, emptyList())
        )
      }
    }
  }

  /**
   * Every field other than __typename is nullable, so a notification can arrive with only its type
   * name.
   */
  data class Notifications(
    public val __typename: String = "Notification",
    public val title: String?,
    public val summary: String?,
    public val icon: NotificationIconType?,
    public val theme: NotificationTheme?,
    public val link: Link?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          val value = writer as RealResponseWriter
          value.writeString(RESPONSE_FIELDS[0], this@Notifications.__typename)
          value.writeString(RESPONSE_FIELDS[1], this@Notifications.title)
          value.writeString(RESPONSE_FIELDS[2], this@Notifications.summary)
          // Enums are written as rawValue strings, and the safe call turns an absent icon or theme
          // into null.
          value.writeString(RESPONSE_FIELDS[3], this@Notifications.icon?.rawValue)
          value.writeString(RESPONSE_FIELDS[4], this@Notifications.theme?.rawValue)
          value.writeObject(RESPONSE_FIELDS[5], this@Notifications.link?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>

      fun Mapper(): ResponseFieldMapper<Notifications> {
        return object : ResponseFieldMapper<Notifications> {
          override fun map(responseReader: ResponseReader): Notifications {
            return Notifications(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): Notifications {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        val summary = reader.readString(RESPONSE_FIELDS[2])
        // safeValueOf is called only when a string is present, so an absent icon stays null
        // instead of being converted.
        var icon: NotificationIconType? = null
        val iconValue = reader.readString(RESPONSE_FIELDS[3])
        if (iconValue != null) {
          icon = NotificationIconType.safeValueOf(iconValue)
        }

        val themeValue = reader.readString(RESPONSE_FIELDS[4])
        var theme: NotificationTheme? = null
        if (themeValue != null) {
          theme = NotificationTheme.safeValueOf(themeValue)
        }

        // The link is parsed through Link.invoke with the nested reader, and an absent link yields
        // null.
        val link: Link? = reader.readObject(RESPONSE_FIELDS[5]) { reader -> Link(reader) }
        return Notifications(__typename, title, summary, icon, theme, link)
      }

      init {
        // icon and theme are declared with forEnum but read through readString in invoke, with
        // indexes 3 and 4 shared by both.
        RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("summary", "summary", null, true, null),
          ResponseField.forEnum("icon", "icon", null, true, null),
          ResponseField.forEnum("theme", "theme", null, true, null),
          ResponseField.forObject("link", "link", null, true, null)
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId as this operation's identifier.
     */
    const val OPERATION_ID: String = "77db574c6a96778ace6ed7690281113f74fac85790c578401f2c5e71266f4d7e"
    /**
     * Minified once, when the companion is initialized, and the fields it selects match the
     * RESPONSE_FIELDS arrays of Data, Notifications and Link.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getNotifications {\n  transactionId\n  notifications {\n    __typename\n    title\n    summary\n    icon\n    theme\n    link {\n      __typename\n      url\n      title\n      target\n    }\n  }\n}")
    /**
     * The returned name "getNotifications" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "getNotifications"
      }
    }
  }
}
