package com.jalvono.allegiant

import Oa.l_2
import c3.C_2
import c3.D_2
import c3.F_2
import c3.K_2
import c3.t_2
import c3.v_2
import c3.w_2
import c3.x_2
import c3.y_2
import c3.z_2
import com.jalvono.allegiant.type.AnchorTarget
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.NotificationIconType
import com.jalvono.allegiant.type.NotificationTheme
import e3.k_2
import e3.n_2
import e3.p_2
import f8.c_2
import java.io.IOException

/**
 * Request and response types are both Data, so wrapData has nothing to convert and returns its
 * argument as is.
 */
class GetNotificationsQuery : y_2<GetNotificationsQuery.Data, GetNotificationsQuery.Data, v_2> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * The query document declares no arguments, so the same shared variables value is returned for
   * every instance.
   */
  override fun variables(): v_2 {
    return w_2.a_4
  }

  override fun responseFieldMapper(): k_2<Data> {
    return object : k_2<Data> {
      override fun map(responseReader: n_2): Data {
        return Data(responseReader)
      }
    }
  }

  override fun name(): x_2 {
    return OPERATION_NAME
  }

  @Throws(IOException::class)
  fun parse(source: Oa.k_2): z_2<Data> {
    return this.parse(source, K_2.c)
  }

  @Throws(IOException::class)
  fun parse(source: Oa.k_2, scalarTypeAdapters: K_2): z_2<Data> {
    return android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  fun composeRequestBody(scalarTypeAdapters: K_2): l_2 {
    return Ia.l_2.o(this, false, true, scalarTypeAdapters)
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full QUERY_DOCUMENT goes
   * out with the request.
   */
  @Throws(IOException::class)
  fun composeRequestBody(): l_2 {
    return Ia.l_2.o(this, false, true, K_2.c)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: K_2
  ): l_2 {
    return Ia.l_2.o(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  fun parse(byteString: l_2): z_2<Data> {
    return this.parse(byteString, K_2.c)
  }

  @Throws(IOException::class)
  fun parse(byteString: l_2, scalarTypeAdapters: K_2): z_2<Data> {
    // Wraps the bytes in a readable source before parsing.
    val source = com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters",
      byteString)
    return this.parse(source, scalarTypeAdapters)
  }

  /**
   * The __typename default applies only when built directly; invoke always passes the value read
   * from the response.
   */
  data class Link(
    public val __typename: String = "AbsoluteLink",
    public val url: String,
    public val title: String?,
    public val target: AnchorTarget
  ) {
    /**
     * Writes in the same index order as RESPONSE_FIELDS, so both must change together.
     */
    fun marshaller(): e3.l_2 {
      return object : e3.l_2 {
        override fun marshal(writer: p_2) {
          val responseWriter = writer as c_2
          responseWriter.e0(RESPONSE_FIELDS[0], this@Link.__typename)
          responseWriter.e0(RESPONSE_FIELDS[1], this@Link.url)
          responseWriter.e0(RESPONSE_FIELDS[2], this@Link.title)
          responseWriter.e0(RESPONSE_FIELDS[3], this@Link.target.rawValue)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2>

      fun Mapper(): k_2<Link> {
        return object : k_2<Link> {
          override fun map(responseReader: n_2): Link {
            return Link(responseReader)
          }
        }
      }

      /**
       * A missing __typename, url or target throws on the !!; only title may be absent, matching
       * the true flag in its field definition.
       */
      operator fun invoke(reader: n_2): Link {
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
        val url = reader.a(RESPONSE_FIELDS[1])!!
        val title = reader.a(RESPONSE_FIELDS[2])
        val target = AnchorTarget.safeValueOf(reader.a(RESPONSE_FIELDS[3])!!)
        return Link(__typename, url, title, target)
      }

      /**
       * invoke and marshal look fields up by position, so reordering this array breaks both.
       */
      init {
        RESPONSE_FIELDS = arrayOf<F_2>(
          a.a_2.A("__typename", "__typename", false),
          a.a_2.A("url", "url", false),
          a.a_2.A("title", "title", true),
          a.a_2.v("target", "target", false)
        )
      }
    }
  }

  data class Data(
    val transactionId: String,
    val notifications: Notifications?) : t_2 {
    fun marshaller(): e3.l_2 {
      return object : e3.l_2 {
        override fun marshal(writer: p_2) {
          // Index 0 is built as a C_2 in init, so this cast holds only while transactionId stays
          // first.
          val fieldWriter: C_2 = RESPONSE_FIELDS[0] as C_2
          val value = writer as c_2
          value.Y(fieldWriter, this@Data.transactionId)
          value.d0(RESPONSE_FIELDS[1], this@Data.notifications?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2>

      fun Mapper(): k_2<Data> {
        return object : k_2<Data> {
          override fun map(responseReader: n_2): Data {
            return Data(responseReader)
          }
        }
      }

      operator fun invoke(reader: n_2): Data {
        // transactionId is read as the custom ID scalar and must be present; a null throws here.
        val transactionId = reader.g<String>(RESPONSE_FIELDS[0] as C_2)!!
        // notifications may be null as a whole; the nested reader is used only when the object is
        // present.
        val notifications: Notifications? = reader.e(RESPONSE_FIELDS[1]) { reader -> Notifications(reader) }
        return Data(transactionId, notifications)
      }

      init {
        RESPONSE_FIELDS = arrayOf<F_2>(
          C_2("transactionId", "transactionId", emptyMap(), false, emptyList(), CustomType.ID),
          F_2(D_2.OBJECT, "notifications", "notifications", emptyMap(), true, emptyList())
        )
      }
    }
  }

  data class Notifications(
    public val __typename: String = "Notification",
    public val title: String?,
    public val summary: String?,
    public val icon: NotificationIconType?,
    public val theme: NotificationTheme?,
    public val link: Link?
  ) {
    fun marshaller(): e3.l_2 {
      return object : e3.l_2 {
        override fun marshal(writer: p_2) {
          val value = writer as c_2
          value.e0(RESPONSE_FIELDS[0], this@Notifications.__typename)
          value.e0(RESPONSE_FIELDS[1], this@Notifications.title)
          value.e0(RESPONSE_FIELDS[2], this@Notifications.summary)
          value.e0(RESPONSE_FIELDS[3], this@Notifications.icon?.rawValue)
          value.e0(RESPONSE_FIELDS[4], this@Notifications.theme?.rawValue)
          value.d0(RESPONSE_FIELDS[5], this@Notifications.link?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2>

      fun Mapper(): k_2<Notifications> {
        return object : k_2<Notifications> {
          override fun map(responseReader: n_2): Notifications {
            return Notifications(responseReader)
          }
        }
      }

      operator fun invoke(reader: n_2): Notifications {
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
        val title = reader.a(RESPONSE_FIELDS[1])
        val summary = reader.a(RESPONSE_FIELDS[2])
        // icon and theme are converted only when the response has a value, so an absent field
        // stays null rather than reaching safeValueOf.
        var icon: NotificationIconType? = null
        val iconValue = reader.a(RESPONSE_FIELDS[3])
        if (iconValue != null) {
          icon = NotificationIconType.safeValueOf(iconValue)
        }

        val themeValue = reader.a(RESPONSE_FIELDS[4])
        var theme: NotificationTheme? = null
        if (themeValue != null) {
          theme = NotificationTheme.safeValueOf(themeValue)
        }

        val link: Link? = reader.e(RESPONSE_FIELDS[5]) { reader -> Link(reader) }
        return Notifications(__typename, title, summary, icon, theme, link)
      }

      /**
       * Response names here must match the fields selected in QUERY_DOCUMENT, or the reader finds
       * no value for them.
       */
      init {
        RESPONSE_FIELDS = arrayOf<F_2>(
          a.a_2.A("__typename", "__typename", false),
          a.a_2.A("title", "title", true),
          a.a_2.A("summary", "summary", true),
          a.a_2.v("icon", "icon", true),
          a.a_2.v("theme", "theme", true),
          a.a_2.z("link", "link", null, true, null)
        )
      }
    }
  }

  companion object {
    /**
     * Returned from operationId(); keep it paired with QUERY_DOCUMENT when the query text changes.
     */
    const val OPERATION_ID: String = "77db574c6a96778ace6ed7690281113f74fac85790c578401f2c5e71266f4d7e"
    val QUERY_DOCUMENT: String = a.a_2.P("query getNotifications {\n  transactionId\n  notifications {\n    __typename\n    title\n    summary\n    icon\n    theme\n    link {\n      __typename\n      url\n      title\n      target\n    }\n  }\n}")
    val OPERATION_NAME: x_2 = object : x_2 {
      override fun name(): String {
        return "getNotifications"
      }
    }
  }
}
