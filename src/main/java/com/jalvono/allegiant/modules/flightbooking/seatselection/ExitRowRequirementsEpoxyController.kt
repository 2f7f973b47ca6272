/*
 * Turns an array of requirement strings into numbered list rows for a RecyclerView through Epoxy.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.ExitRowRequirementItemBindingModel_

class ExitRowRequirementsEpoxyController(val requirements: Array<String>) : EpoxyController() {

  override fun buildModels() {
    requirements.forEachIndexed { index, requirement ->
      ExitRowRequirementItemBindingModel_().apply {
        id(index)
        // Labels count from one, so index 0 shows "1.".
        number("${index + 1}.")
        text(requirement)
      }.addTo(this)
    }
  }
}
