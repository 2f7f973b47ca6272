package com.jalvono.allegiant.fragment

import e3.k_2
import e3.l_2
import e3.m_2
import e3.n_2
import e3.o_2
import api.response.c_2

class MobileTranslation {
  companion object {
    /**
     * Each call builds a new mapper. Mapping goes through the companion invoke, so the mapper and
     * direct callers share one reading path.
     */
    fun Mapper(): k_2<MobileTranslation> = object : k_2<MobileTranslation> {
      override fun map(responseReader: n_2): MobileTranslation {
        return `Companion`.invoke(responseReader)
      }
    }

    /**
     * Reads one list element. The list reader hands over a nested object reader, which ImageReader
     * turns into an Image.
     */
    private object ImagesReader : Function1<m_2, Image> {
      override fun invoke(reader: m_2): Image = reader.c(ImageReader)
    }

    private object TranslationsReader : Function1<n_2, Translations> {
      override fun invoke(reader: n_2): Translations = Translations.invoke(reader)
    }

    private object ImageReader : Function1<n_2, Image> {
      override fun invoke(reader: n_2): Image = Image.invoke(reader)
    }

    operator fun invoke(reader: n_2): MobileTranslation = error("Auto implement this fragment")
  }

  /**
   * A null list writes nothing and an empty list writes no items. Each Image is written through
   * its own marshaller, in list order.
   */
  private object ImageListWriter : Function2<List<Image>?, o_2, Unit> {
    override fun invoke(value: List<Image>?, listItemWriter: o_2) {
      // The item writer is cast to c_2 to reach b. A writer of any other type throws
      // ClassCastException here.
      value?.forEach { value: Image ->
        (listItemWriter as c_2).b(value.marshaller())
      }
    }
  }

  /**
   * Each nested page type follows the outer pattern: Mapper wraps the companion invoke, which
   * takes the reader positioned on that object.
   */
  class Cart {
    companion object {
      fun Mapper(): k_2<Cart> = object : k_2<Cart> {
        override fun map(responseReader: n_2): Cart {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: n_2): Cart = error("Auto implement this fragment")
    }
  }

  class ConfirmationPage {
    companion object {
      fun Mapper(): k_2<ConfirmationPage> = object : k_2<ConfirmationPage> {
        override fun map(responseReader: n_2): ConfirmationPage {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: n_2): ConfirmationPage = error("Auto implement this fragment")
    }
  }

  class HotelsPage {
    companion object {
      fun Mapper(): k_2<HotelsPage> = object : k_2<HotelsPage> {
        override fun map(responseReader: n_2): HotelsPage {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: n_2): HotelsPage = error("Auto implement this fragment")
    }
  }

  class PackageinformationPage {
    companion object {
      fun Mapper(): k_2<PackageinformationPage> = object : k_2<PackageinformationPage> {
        override fun map(responseReader: n_2): PackageinformationPage {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: n_2): PackageinformationPage = error("Auto implement this fragment")
    }
  }

  class PaymentPage {
    companion object {
      fun Mapper(): k_2<PaymentPage> = object : k_2<PaymentPage> {
        override fun map(responseReader: n_2): PaymentPage {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: n_2): PaymentPage = error("Auto implement this fragment")
    }
  }

  class Room {
    companion object {
      fun Mapper(): k_2<Room> = object : k_2<Room> {
        override fun map(responseReader: n_2): Room {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: n_2): Room = error("Auto implement this fragment")
    }
  }

  class Ssr {
    companion object {
      fun Mapper(): k_2<Ssr> = object : k_2<Ssr> {
        override fun map(responseReader: n_2): Ssr {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: n_2): Ssr = error("Auto implement this fragment")
    }
  }

  class Image {
    fun marshaller(): l_2 = error("Auto implement this fragment")

    companion object {
      fun Mapper(): k_2<Image> = object : k_2<Image> {
        override fun map(responseReader: n_2): Image {
          return `Companion`.invoke(responseReader)
        }
      }

      operator fun invoke(reader: n_2): Image = error("Auto implement this fragment")
    }
  }

  class Translations {
    companion object {
      fun Mapper(): k_2<Translations> = object : k_2<Translations> {
        override fun map(responseReader: n_2): Translations {
          return `Companion`.invoke(responseReader)
        }
      }

      /**
       * There is one reader object per nested type, each delegating to that type's companion
       * invoke. This lets a nested field reader be passed where a function from n_2 is expected.
       */
      private object CartReader : Function1<n_2, Cart> {
        override fun invoke(reader: n_2): Cart = Cart.invoke(reader)
      }

      private object HotelsPageReader : Function1<n_2, HotelsPage> {
        override fun invoke(reader: n_2): HotelsPage = HotelsPage.invoke(reader)
      }

      private object PackageinformationPageReader : Function1<n_2, PackageinformationPage> {
        override fun invoke(reader: n_2): PackageinformationPage = PackageinformationPage.invoke(reader)
      }

      private object ConfirmationPageReader : Function1<n_2, ConfirmationPage> {
        override fun invoke(reader: n_2): ConfirmationPage = ConfirmationPage.invoke(reader)
      }

      private object PaymentPageReader : Function1<n_2, PaymentPage> {
        override fun invoke(reader: n_2): PaymentPage = PaymentPage.invoke(reader)
      }

      private object RoomReader : Function1<n_2, Room> {
        override fun invoke(reader: n_2): Room = Room.invoke(reader)
      }

      private object SsrReader : Function1<n_2, Ssr> {
        override fun invoke(reader: n_2): Ssr = Ssr.invoke(reader)
      }

      operator fun invoke(reader: n_2): Translations = error("Auto implement this fragment")
    }
  }
}
