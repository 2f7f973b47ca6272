/*
 * Describes a lap infant as a GraphQL input object and writes it out through Apollo's
 * InputFieldMarshaller. The id, assignToTraveler and dateOfBirth fields are always written, as the
 * ID and DATE custom scalars. Each optional field is written only when its Input is defined, so a
 * field left at the absent default is left out of the request. Enum fields are sent as their
 * rawValue strings, and each document is nested by handing it to its own marshaller.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter
import org.threeten.bp.LocalDate

data class LapInfantInput(
  val id: String,
  val assignToTraveler: String,
  val dateOfBirth: LocalDate,
  val firstName: Input<String> = Input.absent(),
  val middleName: Input<String> = Input.absent(),
  val lastName: Input<String> = Input.absent(),
  val suffix: Input<NameSuffix> = Input.absent(),
  val gender: Input<Gender> = Input.absent(),
  val documents: Input<List<DocumentInput>> = Input.absent(),
  val nationality: Input<String> = Input.absent(),
  val countryOfResidence: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("id", CustomType.ID, id)
      writer.writeCustom("assignToTraveler", CustomType.ID, assignToTraveler)
      writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth)
      // Input.absent() skips the field, while Input.fromNullable(null) counts as defined and
      // passes null to the writer.
      if (firstName.defined) {
        writer.writeString("firstName", firstName.value)
      }
      if (middleName.defined) {
        writer.writeString("middleName", middleName.value)
      }
      if (lastName.defined) {
        writer.writeString("lastName", lastName.value)
      }
      if (suffix.defined) {
        // The safe call turns a defined null suffix into null instead of throwing; otherwise the
        // enum's rawValue string is sent.
        writer.writeString("suffix", suffix.value?.rawValue)
      }
      if (gender.defined) {
        writer.writeString("gender", gender.value?.rawValue)
      }
      if (documents.defined) {
        // A defined null list becomes a null ListWriter; otherwise the documents are written in
        // list order, each as a nested object.
        writer.writeList("documents", documents.value?.let { value -> object : ListWriter {
          override fun write(listItemWriter: ListItemWriter) {
            value.forEach {
              listItemWriter.writeObject(it.marshaller())
            }
          }
        } })
      }
      if (nationality.defined) {
        writer.writeString("nationality", nationality.value)
      }
      if (countryOfResidence.defined) {
        writer.writeString("countryOfResidence", countryOfResidence.value)
      }
    }
  }
}
