/*
 * Builds and decodes one GraphQL mutation that resets a customer's password through the Apollo
 * runtime. The three constructor strings become the operation variables: the variables object
 * writes them for the request and also lists them in valueMap. The companion supplies the fixed
 * document, id and name that the composer puts in the request body. A reply goes through
 * SimpleOperationResponseParser into responseFieldMapper, which reads Data, then ResetPassword,
 * then an optional Account. Each nested class writes its fields back by the same RESPONSE_FIELDS
 * indices it reads them by, so those indices must stay in step.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.ResetPasswordError
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ResetPasswordMutation(
	val password: String,
	val token: String,
	val customerId: String
) : Mutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		public override fun marshaller(): InputFieldMarshaller {
			return object : InputFieldMarshaller {
				public override fun marshal(writer: InputFieldWriter) {
					writer.writeString("password", password)
					writer.writeString("token", token)
					// customerId is written through CustomType.ID, so the ID adapter in the
					// ScalarTypeAdapters in use encodes it, matching the ID! type in the document.
					// The other two are plain strings.
					writer.writeCustom("customerId", CustomType.ID, customerId)
				}
			}
		}

		// Uses the same three keys as marshal, with unconverted values, so the two stay
		// consistent.
		public override fun valueMap(): Map<String, Any> {
			val builder = mutableMapOf<String, Any>()
			builder.put("password", password)
			builder.put("token", token)
			builder.put("customerId", customerId)
			return builder
		}
	}

	public override fun operationId(): String = OPERATION_ID

	public override fun queryDocument(): String = QUERY_DOCUMENT

	public override fun name(): OperationName = OPERATION_NAME

	public override fun variables(): Operation.Variables = variables

	/**
	 * Delegates to Data.invoke, the same path as Data.Mapper(), so the parser builds the whole
	 * nested result from this one entry point.
	 */
	public override fun responseFieldMapper(): ResponseFieldMapper<ResetPasswordMutation.Data> =
			object : ResponseFieldMapper<ResetPasswordMutation.Data> {
		public override fun map(responseReader: ResponseReader): ResetPasswordMutation.Data =
				ResetPasswordMutation.Data.invoke(responseReader)
	}

	/**
	 * The data and variables types are both Data, so the parsed value is returned unchanged.
	 */
	public override fun wrapData(data: ResetPasswordMutation.Data?): ResetPasswordMutation.Data? = data

	/**
	 * Positionally this means autoPersistQueries false and withQueryDocument true, as the overload
	 * below names them, with the default scalar adapters.
	 */
	public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
			ScalarTypeAdapters.DEFAULT)

	public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
			autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	/**
	 * Each parse overload ends in the BufferedSource form below, so every entry point decodes the
	 * same way.
	 */
	public override fun parse(source: BufferedSource): Response<ResetPasswordMutation.Data> = parse(source,
			ScalarTypeAdapters.DEFAULT)

	public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
			Response<ResetPasswordMutation.Data> = SimpleOperationResponseParser.parse(source, this,
			scalarTypeAdapters)

	public override fun parse(byteString: ByteString): Response<ResetPasswordMutation.Data> =
			parse(byteString, ScalarTypeAdapters.DEFAULT)

	public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<ResetPasswordMutation.Data> {

		// Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource.
		return parse(Buffer().write(byteString), scalarTypeAdapters)
	}

	data class Data(
		val resetPassword: ResetPassword
	) : Operation.Data {
		public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			public override fun marshal(writer: ResponseWriter) {
				writer.writeObject(ResetPasswordMutation.Data.RESPONSE_FIELDS[0], resetPassword.marshaller())
			}
		}

		companion object {
			/**
			 * Each argument refers to an operation variable by name rather than holding a value,
			 * and false marks the field non-null.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"resetPassword",
					"resetPassword",
					mapOf(
						"password" to mapOf(
							"kind" to "Variable",
							"variableName" to "password"
						),
						"token" to mapOf(
							"kind" to "Variable",
							"variableName" to "token"
						),
						"customerId" to mapOf(
							"kind" to "Variable",
							"variableName" to "customerId"
						)),
					false,
					null
				)
			)

			/**
			 * readObject can return null; the !! turns a missing or null resetPassword into a
			 * NullPointerException instead of a Data with no payload.
			 */
			public operator fun invoke(reader: ResponseReader): ResetPasswordMutation.Data =
					reader.readObject<ResetPassword>(RESPONSE_FIELDS[0]) {
					ResetPassword.invoke(
					it) }!!
					.let { ResetPasswordMutation.Data(resetPassword = it) }

			/**
			 * An independent factory with the same behaviour as responseFieldMapper, for callers
			 * holding only the class.
			 */
			public fun Mapper(): ResponseFieldMapper<ResetPasswordMutation.Data> =
					object : ResponseFieldMapper<ResetPasswordMutation.Data> {
					public override fun map(responseReader: ResponseReader): ResetPasswordMutation.Data =
							ResetPasswordMutation.Data.invoke(responseReader)
				}
		}
	}

	data class ResetPassword(
		val account: Account?,
		val errors: List<ResetPasswordError>,
		val __typename: String = "ResetPasswordResponse"
	) {
		public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			public override fun marshal(writer: ResponseWriter) {
				writer.writeObject(ResetPasswordMutation.ResetPassword.RESPONSE_FIELDS[0],
						account?.marshaller())
				// Each error is written as its rawValue string, the same form that invoke reads
				// back.
				writer.writeList(ResetPasswordMutation.ResetPassword.RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
					value?.forEach { listItemWriter.writeString(it.rawValue) } }
				writer.writeString(ResetPasswordMutation.ResetPassword.RESPONSE_FIELDS[2], __typename)
			}
		}

		companion object {
			/**
			 * Order matters: invoke and marshaller address account, errors and __typename by index
			 * 0, 1 and 2. Only account is nullable.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"account",
					"account",
					null,
					true,
					null
				),
				ResponseField.forList(
					"errors",
					"errors",
					null,
					false,
					null
				),
				ResponseField.forString(
					"__typename",
					"__typename",
					null,
					false,
					null
				)
			)

			public operator fun invoke(reader: ResponseReader): ResetPasswordMutation.ResetPassword =
					ResetPasswordMutation.ResetPassword(
				account = reader.readObject<Account>(RESPONSE_FIELDS[0]) { Account.invoke(it) },
				errors = reader.readList<ResetPasswordError>(RESPONSE_FIELDS[1]) {
					// Each string goes through ResetPasswordError.safeValueOf. The first !! throws
					// if the list is absent, and map { it!! } throws if any converted item is
					// null.
					ResetPasswordError.safeValueOf(it.readString()) }!!.map { it!! },
				__typename = reader.readString(RESPONSE_FIELDS[2])!!
			)

			public fun Mapper(): ResponseFieldMapper<ResetPasswordMutation.ResetPassword> =
					object : ResponseFieldMapper<ResetPasswordMutation.ResetPassword> {
					public override fun map(responseReader: ResponseReader): ResetPasswordMutation.ResetPassword =
							ResetPasswordMutation.ResetPassword.invoke(responseReader)
				}
		}
	}

	data class Account(
		val id: String,
		val primaryEmailAddress: String,
		val __typename: String = "Customer"
	) {
		public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			public override fun marshal(writer: ResponseWriter) {
				val field = ResetPasswordMutation.Account.RESPONSE_FIELDS[0]

				val value = id
				// The cast holds only because index 0 is built with forCustomType. Reordering
				// RESPONSE_FIELDS would raise ClassCastException here and in invoke.
				writer.writeCustom(field as ResponseField.CustomTypeField, value)
				writer.writeCustom(ResetPasswordMutation.Account.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, primaryEmailAddress)
				writer.writeString(ResetPasswordMutation.Account.RESPONSE_FIELDS[2], __typename)
			}
		}

		companion object {
			/**
			 * id and primaryEmailAddress are custom scalars, decoded by the ID and EMAILADDRESS
			 * adapters, and both are marked non-null.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forCustomType(
					"id",
					"id",
					null,
					false,
					CustomType.ID,
					null
				),
				ResponseField.forCustomType(
					"primaryEmailAddress",
					"primaryEmailAddress",
					null,
					false,
					CustomType.EMAILADDRESS,
					null
				),
				ResponseField.forString(
					"__typename",
					"__typename",
					null,
					false,
					null
				)
			)

			/**
			 * Both custom fields are read as String and forced non-null, so a null id or email
			 * throws rather than yielding a partial Account.
			 */
			public operator fun invoke(reader: ResponseReader): ResetPasswordMutation.Account =
					ResetPasswordMutation.Account(
				id = reader.readCustomType<String>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!,
				primaryEmailAddress = reader.readCustomType<String>(
						RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
				__typename = reader.readString(RESPONSE_FIELDS[2])!!
			)

			public fun Mapper(): ResponseFieldMapper<ResetPasswordMutation.Account> =
					object : ResponseFieldMapper<ResetPasswordMutation.Account> {
					public override fun map(responseReader: ResponseReader): ResetPasswordMutation.Account =
							ResetPasswordMutation.Account.invoke(responseReader)
				}
		}
	}

	companion object {
		/**
		 * Returned by operationId() as the fixed identifier for this document.
		 */
		public const val OPERATION_ID: String =
				"12d51b6324b421853d070ed42ca31a4a48895a9477cad6849033f0af44a6d458"

		/**
		 * Minified once when the class loads. Its selections, such as account with id,
		 * primaryEmailAddress and __typename, must match the RESPONSE_FIELDS names or reads will
		 * miss fields.
		 */
		public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"mutation resetPassword(\$password: String!, \$token: String!, \$customerId: ID!) {\n  resetPassword(password: \$password, token: \$token, customerId: \$customerId) {\n    account {\n      id\n      primaryEmailAddress\n      __typename\n    }\n    errors\n    __typename\n  }\n}"
		)

		/**
		 * Matches the operation name declared in QUERY_DOCUMENT.
		 */
		public val OPERATION_NAME: OperationName = object : OperationName {
			public override fun name(): String = "resetPassword"
		}
	}
}
