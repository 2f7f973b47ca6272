/*
 * Builds the Epoxy models for a hotel's additional-information sections, in the order given by a
 * list of section keys. Each call adds one model to the given controller for every recognized key:
 * "dining", "description", "shows", "amenities" or "policies". Unknown keys add nothing, and a
 * repeated key adds another model with the same id. All text is read from the view model's
 * roomInformation value at the moment of the call. Titles come from the fragment's string
 * resources and are null when the fragment has no context.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.HotelAmenitiesInfoBindingModel_
import com.jalvono.allegiant.HotelInformationItemBindingModel_
import com.jalvono.allegiant.HotelPolicyBindingModel_
import com.jalvono.allegiant.R

internal class HotelDetailsFragmentLoadHotelAdditionalInfoLambda(
    private val infoList: List<String>,
    private val viewModel: HotelDetailsViewModel,
    private val fragment: HotelDetailsFragment,
) : (EpoxyController) -> Unit {
    /**
     * roomInformation.value is read afresh for each field rather than captured once. If it is
     * null, every description becomes null or an empty string, depending on the section.
     */
    override fun invoke(modelAddTarget: EpoxyController) {
        infoList
            .forEach { info ->
                when (info) {
                    "dining" -> {
                        HotelInformationItemBindingModel_().apply {
                            // The section key doubles as the Epoxy model id, which keeps each
                            // section's identity the same from one build to the next.
                            id("dining")
                            title(fragment.context?.getString(R.string.dining))
                            // The dining description is passed as is, so a missing description
                            // reaches the binding as null rather than an empty string.
                            description(viewModel.roomInformation.value?.diningDescription)
                        }.addTo(modelAddTarget)
                    }

                    "description" -> {
                        HotelInformationItemBindingModel_().apply {
                            id("description")
                            // The plain description section gets an empty title instead of a
                            // resource string, and its text may be null just like dining.
                            title("")
                            description(viewModel.roomInformation.value?.description)
                        }.addTo(modelAddTarget)
                    }

                    "shows" -> {
                        HotelInformationItemBindingModel_()
                            .apply {
                                id("shows")
                                title(fragment.context?.getString(R.string.shows_header))
                                // Shows follows the same pattern as dining: a resource title and
                                // the raw description, which may be null.
                                description(viewModel.roomInformation.value?.showsDescription)
                            }
                            .addTo(modelAddTarget)
                    }

                    "amenities" -> {
                        HotelAmenitiesInfoBindingModel_()
                            .apply {
                                id("amenities")
                                title(fragment.context?.getString(R.string.explore_hotel_amenities))
                                // Amenities text that is null or empty is normalized to an empty
                                // string, so this binding never receives null for its description.
                                if (viewModel.roomInformation.value?.amenitiesDescription.isNullOrEmpty()) {
                                    description("")
                                } else {
                                    description(viewModel.roomInformation.value?.amenitiesDescription)
                                }
                                // The view model itself is handed to the amenities binding model,
                                // along with the text fields.
                                viewModel(viewModel)
                                if (viewModel.roomInformation.value?.amenities.isNullOrEmpty()) {
                                    // A missing or empty amenities list becomes an empty list, so
                                    // the binding always gets a non-null list.
                                    amenities(listOf())
                                } else {
                                    amenities(viewModel.roomInformation.value?.amenities)
                                }
                                // The amenities notes are set whether or not any amenities exist.
                                amenitiesNotes(fragment.context?.getString(R.string.amenities_subheading))
                            }
                            .addTo(modelAddTarget)
                    }

                    "policies" -> {
                        // Every policy field follows one rule. Null or empty data gives an empty
                        // string; otherwise the value is formatted into a string resource, or
                        // passed raw for the inclusion lists. A null hotelPolicy therefore blanks
                        // every value field.
                        HotelPolicyBindingModel_()
                            .apply {
                                id("policies")
                                title(fragment.context?.getString(R.string.hotel_policies))
                                if (viewModel.roomInformation.value?.hotelPolicy?.description.isNullOrEmpty()) {
                                    description("")
                                } else {
                                    description(viewModel.roomInformation.value?.hotelPolicy?.description)
                                }

                                // Check-in time is the single format argument to the check-in
                                // template; for example, a checkInTime of "3:00 PM" is formatted
                                // into that resource. An empty time gives "".
                                if (viewModel.roomInformation.value?.hotelPolicy?.checkInTime.isNullOrEmpty()) {
                                    checkInValue("")
                                } else {
                                    checkInValue(
                                        fragment.context?.getString(
                                            R.string.hotel_policy_check_in_at,
                                        viewModel
                                            .roomInformation
                                            .value
                                            ?.hotelPolicy
                                            ?.checkInTime,
                                    ),
                                )
                            }
                                // Check-out time is handled exactly like check-in: it is blank
                                // when null or empty, and otherwise becomes the one argument of
                                // its own template.
                                if (viewModel.roomInformation.value?.hotelPolicy?.checkOutTime.isNullOrEmpty()) {
                                checkOutValue("")
                            } else {
                                checkOutValue(
                                    fragment.context?.getString(
                                        R.string.hotel_policy_check_out_at,
                                        viewModel.roomInformation.value?.hotelPolicy?.checkOutTime,
                                    ),
                                )
                            }

                                // Minimum age is tested only against null, unlike the other policy
                                // fields. Every non-null value is formatted into the resource
                                // without any emptiness check.
                                if (viewModel.roomInformation.value?.hotelPolicy?.checkInMinimumAge == null) {
                                checkInAge("")
                            } else {
                                checkInAge(
                                    fragment.context?.getString(
                                        R.string.minimum_age_for_check_in,
                                        viewModel.roomInformation.value?.hotelPolicy?.checkInMinimumAge,
                                    ),
                                )
                            }

                                // When resortFeeApplicable is present, that value is the one
                                // format argument to its resource.
                                if (viewModel
                                    .roomInformation
                                    .value
                                    ?.hotelPolicy
                                    ?.resortFeeApplicable
                                    .isNullOrEmpty()
                            ) {
                                resortFeeApplicable("")
                            } else {
                                resortFeeApplicable(
                                    fragment.context?.getString(
                                        R.string.resort_fee_applicable_hotel_name,
                                        viewModel
                                            .roomInformation
                                            .value
                                            ?.hotelPolicy
                                            ?.resortFeeApplicable,
                                    ),
                                )
                            }
                            // The resort fee heading is set unconditionally, so its text is
                            // supplied even when the resort fee value and inclusions are blank.
                            resortFeeApplicableHeading(fragment.context?.getString(R.string.resort_fee_includes))

                                if (viewModel
                                    .roomInformation
                                    .value
                                    ?.hotelPolicy
                                    ?.resortFeeInclusions
                                    .isNullOrEmpty()
                            ) {
                                resortFeeApplicableIncludes("")
                            } else {
                                // Resort fee inclusions go to the binding unformatted, unlike the
                                // applicable-fee value above them.
                                resortFeeApplicableIncludes(viewModel.roomInformation.value?.hotelPolicy?.resortFeeInclusions)
                            }
                                // The parking fee value mirrors the resort fee: blank when null or
                                // empty, and otherwise the single argument to its resource.
                                if (viewModel
                                    .roomInformation
                                    .value
                                    ?.hotelPolicy
                                    ?.parkFeeApplicable
                                    .isNullOrEmpty()
                            ) {
                                parkingApplicable("")
                            } else {
                                parkingApplicable(
                                    fragment.context?.getString(
                                        R.string.parking_fee_applicable_hotel_name,
                                        viewModel
                                            .roomInformation
                                            .value
                                            ?.hotelPolicy
                                            ?.parkFeeApplicable,
                                    ),
                                )
                            }
                            // The parking heading, like the resort fee heading, is always set
                            // regardless of the parking data.
                            parkingIncludesHeading(fragment.context?.getString(R.string.parking_fee_includes))

                                                    if (viewModel
                                    .roomInformation
                                    .value
                                    ?.hotelPolicy
                                    ?.parkFeeInclusions
                                    .isNullOrEmpty()
                            ) {
                                parkingApplicableIncludes("")
                            } else {
                                // Parking inclusions are passed raw, with no template applied,
                                // matching how resort fee inclusions are handled.
                                parkingApplicableIncludes(viewModel.roomInformation.value?.hotelPolicy?.parkFeeInclusions)
                            }
                        }
                        .addTo(modelAddTarget)
                        }
                }
            }
    }
}
