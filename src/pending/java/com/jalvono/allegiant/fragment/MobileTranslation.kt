/*
 * Turns Apollo response readers into MobileTranslation objects and its nested page types, and
 * writes Image lists back through each image's marshaller. Every type has a companion Mapper()
 * that returns a stateless ResponseFieldMapper, and its map hands the reader unchanged to that
 * type's companion invoke. Data moves from a ResponseReader through the Mapper into invoke.
 * Private singleton function objects wrap those invoke calls so they can be passed wherever a
 * reader function is expected. Translations groups seven page types and owns one such reader
 * object for each.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * The outer type declares no fields. All of its reading entry points sit in the companion object,
 * and writing goes through ImageListWriter.
 */
class MobileTranslation {
  companion object {
    /**
     * Each call builds a new mapper. Mapping goes through the companion invoke, so the mapper and
     * direct callers share one reading path.
     */
    fun Mapper(): ResponseFieldMapper<MobileTranslation> = object : ResponseFieldMapper<MobileTranslation> {
      // The reader passes through without being read or wrapped here, so which fields are consumed
      // depends only on the companion invoke.
      override fun map(responseReader: ResponseReader): MobileTranslation {
        return `Companion`.invoke(responseReader)
      }
    }

    /**
     * Reads one list element. The list reader hands over a nested object reader, which ImageReader
     * turns into an Image.
     */
    private object ImagesReader : Function1<ListItemReader, Image> {
      override fun invoke(reader: ListItemReader): Image = reader.readObject(ImageReader)
    }

    /**
     * This wraps the Translations companion invoke as a Function1, so the nested translations
     * object can be read with a singleton rather than a lambda allocated per call.
     */
    private object TranslationsReader : Function1<ResponseReader, Translations> {
      override fun invoke(reader: ResponseReader): Translations = Translations.invoke(reader)
    }

    /**
     * ImagesReader refers to this object even though it is declared earlier. Object declarations
     * resolve by name in any order, so reordering the two changes nothing.
     */
    private object ImageReader : Function1<ResponseReader, Image> {
      override fun invoke(reader: ResponseReader): Image = Image.invoke(reader)
    }

    operator fun invoke(reader: ResponseReader): MobileTranslation = error("Auto implement this fragment")
  }

  /**
   * A null list writes nothing and an empty list writes no items. Each Image is written through
   * its own marshaller, in list order.
   */
  private object ImageListWriter : Function2<List<Image>?, ListItemWriter, Unit> {
    override fun invoke(value: List<Image>?, listItemWriter: ListItemWriter) {
      // The lambda parameter reuses the name value and shadows the list parameter. Inside the
      // loop, value is one Image, not the list.
      value?.forEach { value: Image ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }

  /**
   * Each nested page type follows the outer pattern: Mapper wraps the companion invoke, which
   * takes the reader positioned on that object.
   */
  class Cart {
    /**
     * The nested classes are not inner, so they hold no reference to a MobileTranslation instance.
     * A caller can get a mapper directly, for example MobileTranslation.Cart.Mapper().
     */
    companion object {
      fun Mapper(): ResponseFieldMapper<Cart> = object : ResponseFieldMapper<Cart> {
        override fun map(responseReader: ResponseReader): Cart {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): Cart = error("Auto implement this fragment")
    }
  }

  /**
   * ConfirmationPage has the same shape as Cart. Only its type parameter differs, so a change to
   * one mapper pattern should be mirrored across all the page types.
   */
  class ConfirmationPage {
    companion object {
      fun Mapper(): ResponseFieldMapper<ConfirmationPage> = object : ResponseFieldMapper<ConfirmationPage> {
        override fun map(responseReader: ResponseReader): ConfirmationPage {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): ConfirmationPage = error("Auto implement this fragment")
    }
  }

  class HotelsPage {
    companion object {
      fun Mapper(): ResponseFieldMapper<HotelsPage> = object : ResponseFieldMapper<HotelsPage> {
        override fun map(responseReader: ResponseReader): HotelsPage {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): HotelsPage = error("Auto implement this fragment")
    }
  }

  class PackageinformationPage {
    companion object {
      fun Mapper(): ResponseFieldMapper<PackageinformationPage> = object : ResponseFieldMapper<PackageinformationPage> {
        override fun map(responseReader: ResponseReader): PackageinformationPage {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): PackageinformationPage = error("Auto implement this fragment")
    }
  }

  class PaymentPage {
    companion object {
      fun Mapper(): ResponseFieldMapper<PaymentPage> = object : ResponseFieldMapper<PaymentPage> {
        override fun map(responseReader: ResponseReader): PaymentPage {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): PaymentPage = error("Auto implement this fragment")
    }
  }

  class Room {
    companion object {
      fun Mapper(): ResponseFieldMapper<Room> = object : ResponseFieldMapper<Room> {
        override fun map(responseReader: ResponseReader): Room {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): Room = error("Auto implement this fragment")
    }
  }

  class Ssr {
    companion object {
      fun Mapper(): ResponseFieldMapper<Ssr> = object : ResponseFieldMapper<Ssr> {
        override fun map(responseReader: ResponseReader): Ssr {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): Ssr = error("Auto implement this fragment")
    }
  }

  /**
   * Image is the only nested type with both sides: Mapper for reading and marshaller for writing.
   * ImageListWriter calls marshaller once per list element.
   */
  class Image {
    fun marshaller(): ResponseFieldMarshaller = error("Auto implement this fragment")

    companion object {
      // A fresh anonymous mapper is created on every call. It captures nothing, so callers may
      // keep one instance or ask for a new one without any change in behaviour.
      fun Mapper(): ResponseFieldMapper<Image> = object : ResponseFieldMapper<Image> {
        override fun map(responseReader: ResponseReader): Image {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): Image = error("Auto implement this fragment")
    }
  }

  /**
   * Translations is the container for the page types. Its companion holds readers for Cart,
   * HotelsPage, PackageinformationPage, ConfirmationPage, PaymentPage, Room and Ssr, but not for
   * Image, which is read at the outer level.
   */
  class Translations {
    companion object {
      fun Mapper(): ResponseFieldMapper<Translations> = object : ResponseFieldMapper<Translations> {
        override fun map(responseReader: ResponseReader): Translations {
          return `Companion`.invoke(responseReader)
        }
      }

      /**
       * There is one reader object per nested type, each delegating to that type's companion
       * invoke. This lets a nested field reader be passed where a function from ResponseReader is
       * expected.
       */
      private object CartReader : Function1<ResponseReader, Cart> {
        override fun invoke(reader: ResponseReader): Cart = Cart.invoke(reader)
      }

      private object HotelsPageReader : Function1<ResponseReader, HotelsPage> {
        override fun invoke(reader: ResponseReader): HotelsPage = HotelsPage.invoke(reader)
      }

      private object PackageinformationPageReader : Function1<ResponseReader, PackageinformationPage> {
        override fun invoke(reader: ResponseReader): PackageinformationPage = PackageinformationPage.invoke(reader)
      }

      private object ConfirmationPageReader : Function1<ResponseReader, ConfirmationPage> {
        override fun invoke(reader: ResponseReader): ConfirmationPage = ConfirmationPage.invoke(reader)
      }

      private object PaymentPageReader : Function1<ResponseReader, PaymentPage> {
        override fun invoke(reader: ResponseReader): PaymentPage = PaymentPage.invoke(reader)
      }

      /**
       * Each reader here is an object declaration, so one instance is shared by all callers and
       * carries no per-read state.
       */
      private object RoomReader : Function1<ResponseReader, Room> {
        override fun invoke(reader: ResponseReader): Room = Room.invoke(reader)
      }

      private object SsrReader : Function1<ResponseReader, Ssr> {
        override fun invoke(reader: ResponseReader): Ssr = Ssr.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Translations = error("Auto implement this fragment")
    }
  }
}
