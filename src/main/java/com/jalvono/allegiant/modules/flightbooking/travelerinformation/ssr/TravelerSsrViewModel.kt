/*
 * Builds and edits the list of SSR rows a traveler-information screen shows for one or more
 * travelers, then turns the user's choices back into booking data. init fills _ssrViewData from
 * the most recent order held by the injected repo. In the manage path it builds rows per traveler,
 * gated by allowedPaxMap from evaluateAllowedPaxForReturn; for a fresh booking it builds a single
 * set of rows; and for a round trip it appends unchecked copies of the rows for the returning
 * flight. The toggle and additional-info methods each replace _ssrViewData with an updated list.
 * saveClicked writes the result into flightBookingState.travelersSsr and posts a Back event, while
 * getSsrSelections and validateSsrSelections read the rows for the manage path. init must run
 * first, since flightBookingState is lateinit and every other method reads it or the rows it
 * builds.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr

import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.models.SsrGroup
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.SsrUnion
import com.jalvono.allegiant.modules.flightbooking.models.SsrWithAllowedPax
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo

import javax.inject.Inject

/**
 * Obtains its repo by field injection and has a no-argument constructor, so it can be created by
 * the default ViewModel factory.
 */
class TravelerSsrViewModel : ViewModel() {

    /**
     * Filled by the component injection in the init block, so it is usable once construction
     * finishes; several reads force mostRecentOrder with !!, so they throw when no order is
     * loaded.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * Carries the Back event that saveClicked posts once the selections are stored.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Row list for all travelers and flights. Each mutator replaces the whole list, except
     * onAdditionalInfoUpdatedForMT, which changes rows in place before re-emitting.
     */
    private val _ssrViewData: MutableLiveData<List<SsrViewData>> = MutableLiveData()
    val ssrViewData: LiveData<List<SsrViewData>> = _ssrViewData

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException, which is
     * why init has to be the first call.
     */
    lateinit var flightBookingState: FlightBookingState
    /**
     * Holds the traveler currently being processed while init walks the travelers in the manage
     * path; the fresh-booking path never assigns it, so its rows take whatever value is held, null
     * on a new instance.
     */
    private var travelerId: String? = null
    /**
     * Maps an SSR code to the traveler ids that may take it on both compared flights. It is filled
     * in place and never cleared, so repeated evaluateAllowedPaxForReturn calls add to or
     * overwrite earlier keys.
     */
    private var allowedPaxMap: HashMap<String, List<String>> = HashMap()
    /**
     * Scratch value reused by evaluateAllowedPaxForReturn when storing intersections; no other
     * method reads it.
     */
    private var listOfAllowedPax: List<String>? = null

    /**
     * Departing-flight additional text held outside the rows; saveClicked copies it into the
     * departing OTHS row only when onAdditionalInfoDepartingUpdated has not yet run.
     */
    var additionalInfo: String = ""

    /**
     * Starts true; saveClicked uses it to choose between copying the departing choices onto every
     * flight and saving each flight's own choices.
     */
    private val _useSameOptionSSR = MutableLiveData<Boolean>(true)
    val useSameOptionSSR: LiveData<Boolean>  = _useSameOptionSSR

    /**
     * Set to true by saveClicked and never reset here.
     */
    private val _additionalTextChanged = MutableLiveData<Boolean>(false)

    val additionalTextChanged : LiveData<Boolean>  = _additionalTextChanged

    /**
     * Injection runs in the constructor because init and saveClicked read the repo and may be
     * called straight after creation.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Builds allowedPaxMap by pairing two SSR lists position by position and keeping, for each
     * code, only the traveler ids allowed on both. The first list is the returning item's SSRs
     * when the departing flight is checked in, else the first flight order item's; the second is
     * the returning item's when returnFlight is true, else the departing item's. Plain entries are
     * keyed by their own code, group entries by each member's code. Example: allowed [t1,t2,t3]
     * against [t2,t3,t4] stores [t2,t3], keeping the first list's order.
     */
    fun evaluateAllowedPaxForReturn(returnFlight: Boolean): HashMap<String, List<String>> {
        val tempFlightOrderItemSsrs = if (flightBookingState.isDepartingFlightCheckedIn) {
            flightBookingRepo.mostRecentOrder!!.findFlightOrderItemByFlightId(flightBookingState.returningFlightOption!!.flight.flightId)!!.ssrs
        } else flightBookingRepo.mostRecentOrder!!.getFirstFlightOrderItem()!!.ssrs

        val secondFlightOrderItemSsrs = if (returnFlight) {
            flightBookingRepo.mostRecentOrder!!.findFlightOrderItemByFlightId(flightBookingState.returningFlightOption!!.flight.flightId)!!.ssrs
        } else flightBookingRepo.mostRecentOrder!!.findFlightOrderItemByFlightId(flightBookingState.departingFlightOption!!.flight.flightId)!!.ssrs

        // Only entries at equal indexes are compared, so the two lists must hold their SSRs in the
        // same order; an entry beyond the shorter list's length gets no key.
        tempFlightOrderItemSsrs.forEachIndexed { index, ssr ->
            if (ssr is SsrWithAllowedPax) { //checking whether initial data FlightOrderItemSsr is of the type SsrWithAllowedPax

                secondFlightOrderItemSsrs.forEachIndexed { index1, item ->
                    if (index == index1) {
                        if (item is SsrWithAllowedPax) { //checking whether the second data FlightOrderItemSsr is of the type SsrWithAllowedPax

                            listOfAllowedPax = (ssr.allowedPax.intersect(item.allowedPax)).toList()
                            allowedPaxMap[ssr.code] = listOfAllowedPax!!

                        } else if (item is SsrGroup) { //checking whether the second data FlightOrderItemSsr is of the type SsrGroup
                            // Every member writes to the same key ssr.code, so the intersection
                            // with the group's last member is the one kept.
                            val ssrList = item.ssrs
                            ssrList.forEach { ssrListItem ->

                                listOfAllowedPax =
                                    (ssr.allowedPax.intersect(ssrListItem.allowedPax)).toList()
                                allowedPaxMap[ssr.code] = listOfAllowedPax!!

                            }
                        }
                    }
                }
            } else if (ssr is SsrGroup) { //checking whether initial data FlightOrderItem is of the type SsrGroup

                secondFlightOrderItemSsrs.forEachIndexed { index1, item1 ->
                    if (index == index1) {
                        if (item1 is SsrWithAllowedPax) { //checking whether the second data FlightOrderItem is of the type SsrWithAllowedPax

                            // Here the keys are the group members' codes, each intersected with
                            // the single plain entry at that index.
                            val ssrList = ssr.ssrs
                            ssrList.forEach { ssrListItem ->
                                val listOfAllowedPax =
                                    (ssrListItem.allowedPax.intersect(item1.allowedPax)).toList()
                                allowedPaxMap[ssrListItem.code] = listOfAllowedPax
                            }

                        } else if (item1 is SsrGroup) { //checking whether the second data FlightOrderItem is of the type SsrGroup

                            // myListFirst comes from the second list and myListSecond from the
                            // first; zip stops at the shorter group, so members past its length
                            // get no key.
                            val myListFirst = item1.ssrs
                            val myListSecond = ssr.ssrs
                            // Each key from ssr.ssrs is intersected with the entry of item1.ssrs at
                            // the same position.
                            myListFirst.zip(myListSecond).forEach { (ssrListItemFirst, ssrListItemSecond) ->
                                val listOfAllowedPax =
                                    (ssrListItemSecond.allowedPax.intersect(ssrListItemFirst.allowedPax)).toList()
                                allowedPaxMap[ssrListItemSecond.code] = listOfAllowedPax
                            }

                        }
                    }
                }
            }
        }

        // init looks group rows up by the group's own code, not by member codes. These lines add
        // the two display codes that getSsrSelections and validateSsrSelections handle as
        // wheelchair entries, copying the lists from WCHR and WCLB. A missing or empty source list
        // is not copied.
        if (allowedPaxMap.containsKey("WCHR") && !allowedPaxMap["WCHR"].isNullOrEmpty()) {
            listOfAllowedPax = allowedPaxMap["WCHR"]
            allowedPaxMap["AIRPORT PROVIDED WHEELCHAIR"] = listOfAllowedPax!!
        }

        if (allowedPaxMap.containsKey("WCLB") && !allowedPaxMap["WCLB"].isNullOrEmpty()) {
            listOfAllowedPax = allowedPaxMap["WCLB"]
            allowedPaxMap["WHEELCHAIR"] = listOfAllowedPax!!
        }
        // Returns the field itself, so init's assignment leaves the same map in place.
        return allowedPaxMap
    }

    /**
     * Builds the SsrSelection list for the manage path from the current rows and from the rows
     * that were checked when init ran. Kept rows are checked plain rows other than OTHS and the
     * two wheelchair display codes, checked sub rows, and any non-SSR row carrying additional
     * text, such as a filled OTHS row.
     */
    fun getSsrSelections(): ArrayList<SsrSelection> {
        val allstate = ArrayList<SsrSelection>()
        val listofSsrData = _ssrViewData.value?.filter { ssr ->
            (ssr.isChecked &&
                    ssr.ssrViewType == SsrViewType.SSR &&
                    ssr.code != "OTHS" &&
                    ssr.code != "AIRPORT PROVIDED WHEELCHAIR" &&
                    ssr.code != "WHEELCHAIR") ||
                    (!ssr.additionalInfo.isNullOrEmpty() &&
                            ssr.ssrViewType != SsrViewType.SSR) ||
                    (ssr.isChecked && ssr.ssrViewType == SsrViewType.SUB_SSR)
        }

        //saving SSR info for managing travelers

        preselectedSsr.forEach { ssr ->
            val listofSsr = listofSsrData?.filter { filteredSsr ->
                ssr.code == filteredSsr.code && ssr.travelerId.equals(filteredSsr.travelerId)
            }
            // A preselected SSR that is no longer among the current selections for the same
            // traveler is still emitted. This holds only for codes shorter
            // than five characters, which leaves out the two wheelchair display codes.
            if (listofSsr.isNullOrEmpty() && ssr.code.length < 5) {
                // Example: t1 had BLND checked when init ran and has since unchecked it; no kept
                // row matches, so BLND is emitted for t1 with the preselected row's own flight id.
                allstate.add(
                    SsrSelection(
                        code = ssr.code,
                        flightId = ssr.flightId.toString(),
                        travelerId = ssr.travelerId.toString(),
                        additionalInfo = ssr.additionalInfo
                    )
                )
                // On a round trip whose departing flight is not checked in, the same selection is
                // emitted again with the returning flight's id.
                if (flightBookingState.isRoundTrip && !flightBookingState.isDepartingFlightCheckedIn)
                    allstate.add(
                        SsrSelection(
                            code = ssr.code,
                            flightId = flightBookingState.returningFlightOption!!.flight.flightId,
                            travelerId = ssr.travelerId.toString(),
                            additionalInfo = ssr.additionalInfo
                        )
                    )
            }
        }

        // Every kept row is emitted once as it stands and, unless the departing flight is checked
        // in, once more with the returning flight's id; with a checked-in departure the rows were
        // already built from the returning flight order item. Nothing is added when no row was
        // kept.
        if (flightBookingState.isRoundTrip) {
            val listofReturnSsr = listofSsrData?.map { ssr ->
                ssr.copy(flightId = flightBookingState.returningFlightOption!!.flight.flightId)
            }
            if (!listofSsrData.isNullOrEmpty() && !listofReturnSsr.isNullOrEmpty()) {
                if (flightBookingState.isDepartingFlightCheckedIn)
                    listofSsrData.toTypedArray().forEach { ssr ->
                        allstate.add(
                            SsrSelection(
                                code = ssr.code,
                                flightId = ssr.flightId.toString(),
                                travelerId = ssr.travelerId.toString(),
                                additionalInfo = ssr.additionalInfo
                            )
                        )
                    }
                else
                    (listofSsrData + listofReturnSsr).toTypedArray().forEach { ssr ->
                        allstate.add(
                            SsrSelection(
                                code = ssr.code,
                                flightId = ssr.flightId.toString(),
                                travelerId = ssr.travelerId.toString(),
                                additionalInfo = ssr.additionalInfo
                            )
                        )
                    }
            }
        } else {
            // A one-way trip emits the kept rows unchanged; the !! throws if init has not filled
            // the rows.
            listofSsrData!!.toTypedArray().forEach { ssr ->
                allstate.add(
                    SsrSelection(
                        code = ssr.code,
                        flightId = ssr.flightId.toString(),
                        travelerId = ssr.travelerId.toString(),
                        additionalInfo = ssr.additionalInfo
                    )
                )
            }
        }
        return allstate
    }

    /**
     * Stores the booking state and fills _ssrViewData from the most recent order's SSRs. The
     * manage path gives each traveler their own rows, shown only when allowedPaxMap lists that
     * traveler for the code. A fresh booking builds one set of rows checked from
     * flightBookingState.travelersSsr and then restores the returning-flight choices.
     */
    fun init(value: FlightBookingState) {
        this.flightBookingState = value

        var flightOrderItemSsrs = flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()?.ssrs

        val travelerSsrs = this.flightBookingState.travelersSsr
        val ssrViewData = mutableListOf<SsrViewData>()

        // Round trips compare against the returning flight order item, one-way trips against the
        // departing one.
        if (this.flightBookingState.isRedirectedFromManageTravel) {

            if (this.flightBookingState.isRoundTrip) {
                allowedPaxMap = evaluateAllowedPaxForReturn(true)
            } else {
                allowedPaxMap = evaluateAllowedPaxForReturn(false)
            }

            // With the departing flight checked in, rows are built from the returning flight order
            // item instead of the first one.
            if (flightBookingState.isDepartingFlightCheckedIn) {
                flightOrderItemSsrs =
                    flightBookingRepo.mostRecentOrder!!.findFlightOrderItemByFlightId(flightBookingState.returningFlightOption!!.flight.flightId)!!.ssrs
            }

            // Binding SSR for travelers in case of managing travelers
            val travelers: List<Traveler> = this.flightBookingState.travelers!!
            // Rows are appended traveler by traveler, each traveler's returning copies right after
            // their own rows, and _ssrViewData is re-emitted after each traveler.
            travelers.forEach { traveler: Traveler ->
                travelerId = traveler.id
                val selectedTravelerSsrs = traveler.ssrs
                // True only when the traveler has SSRs and none is CHLD; a null SSR list gives
                // false. The value decides which group members count as displayable.
                val flightIsInternational =
                    selectedTravelerSsrs?.none { ssr -> ssr.code == SsrCode.CHLD.code } ?: false
                flightOrderItemSsrs?.forEach { flightOrderItemSsr: SsrUnion ->
                    if (flightOrderItemSsr is SsrWithAllowedPax) {
                        // Hidden plain SSRs get no row. A shown one is checked when the traveler
                        // already holds the same code on the same flight.
                        if (flightOrderItemSsr.display) {
                            val isChecked =
                                selectedTravelerSsrs?.any { ssr ->
                                    ssr.code == flightOrderItemSsr.code && ssr.flightId == flightOrderItemSsr.flightId
                                } ?: false
                            // Example: allowedPaxMap["BLND"] = [t1] gives t1 a row and leaves t2
                            // without one; a code with no key gives no row to anyone.
                            if (allowedPaxMap.containsKey(flightOrderItemSsr.code) && allowedPaxMap[flightOrderItemSsr.code]!!.contains(
                                    travelerId!!
                                )
                            ) {
                                ssrViewData.add(
                                    SsrViewData(
                                        travelerId = travelerId,
                                        flightId = flightOrderItemSsr.flightId,
                                        ssrViewType = SsrViewType.SSR,
                                        groupCode = null,
                                        code = flightOrderItemSsr.code,
                                        title = flightOrderItemSsr.title,
                                        description = flightOrderItemSsr.description?.trim(),
                                        additionalInfo = null,
                                        isChecked = isChecked,
                                        shouldDisplay = flightOrderItemSsr.display
                                    )
                                )
                            }
                        }
                    } else if (flightOrderItemSsr is SsrGroup) {
                        // The group is checked when the traveler holds any of its displayable
                        // members on the same flight; a null or empty SSR list leaves it
                        // unchecked.
                        val isChecked =
                            if (selectedTravelerSsrs?.isNotEmpty() == true) {
                                val displayableSsrs = flightOrderItemSsr.getDisplayableSsrs(flightIsInternational)
                                selectedTravelerSsrs.any { ssr ->
                                    displayableSsrs.any { displayableSsr ->
                                        displayableSsr.code == ssr.code && displayableSsr.flightId == ssr.flightId
                                    }
                                }
                            } else {
                                false
                            }
                        if (allowedPaxMap.containsKey(flightOrderItemSsr.code) && allowedPaxMap[flightOrderItemSsr.code]!!.contains(
                                travelerId!!
                            )
                        ) {
                            // Group rows use the SSR type here, not SSR_GROUP as in the fresh
                            // path, and take the first member's flight id, so first() throws on a
                            // group with no members.
                            ssrViewData.add(
                                SsrViewData(
                                    travelerId = travelerId,
                                    flightId = flightOrderItemSsr.ssrs.map { it.flightId }.first(),
                                    ssrViewType = SsrViewType.SSR,
                                    groupCode = null,
                                    code = flightOrderItemSsr.code,
                                    title = flightOrderItemSsr.title,
                                    description = flightOrderItemSsr.description?.trim(),
                                    additionalInfo = null,
                                    isChecked = isChecked,
                                    shouldDisplay = flightOrderItemSsr.hasDisplayableSsrs(flightIsInternational)
                                )
                            )
                        }
                        // Member rows are gated by the group's code in allowedPaxMap, not by their
                        // own codes, so a traveler sees either all members or none. They are added
                        // right after their group row.
                        flightOrderItemSsr.ssrs.forEach { ssr ->
                            val isSubChecked =
                                selectedTravelerSsrs?.any { userSsr ->
                                    userSsr.code == ssr.code && userSsr.flightId == ssr.flightId
                                } ?: false
                            if (allowedPaxMap.containsKey(flightOrderItemSsr.code) && allowedPaxMap[flightOrderItemSsr.code]!!.contains(
                                    travelerId!!
                                )
                            ) {
                                ssrViewData.add(
                                    SsrViewData(
                                        travelerId = travelerId,
                                        flightId = flightOrderItemSsr.ssrs.map { it.flightId }.first(),
                                        ssrViewType = SsrViewType.SUB_SSR,
                                        groupCode = flightOrderItemSsr.code,
                                        code = ssr.code,
                                        title = ssr.title,
                                        description = ssr.description?.trim(),
                                        additionalInfo = null,
                                        isChecked = isSubChecked,
                                        shouldDisplay = ssr.display
                                    )
                                )
                            }
                        }
                    }
                }


                //binding otherSSR field
                val otherssr = flightOrderItemSsrs?.filterIsInstance<SsrWithAllowedPax>()?.find {
                    it.code == SsrCode.OTHS.code
                }
                // The OTHS row is added for every traveler without an allowedPaxMap check, and
                // always unchecked, since its value is the free text.
                if (otherssr != null) {
                    var additionalText =
                        selectedTravelerSsrs?.find { code -> code.code == otherssr.code && code.flightId == otherssr.flightId }?.additionalInfo.toString()
                    // toString turns a missing match or a null additionalInfo into "null", which
                    // is mapped back to an empty string here.
                    if (additionalText == "null")
                        additionalText = ""

                    ssrViewData.add(
                        SsrViewData(
                            travelerId = travelerId,
                            flightId = otherssr.flightId,
                            ssrViewType = SsrViewType.ADDITIONAL_INFO,
                            groupCode = null,
                            code = otherssr.code,
                            title = otherssr.title,
                            description = otherssr.description,
                            additionalInfo = additionalText,
                            isChecked = false,
                            shouldDisplay = otherssr.display
                        )
                    )
                }
                // The same list instance is set each time, so the filter below can read this
                // traveler's rows from _ssrViewData.
                _ssrViewData.value = ssrViewData

                // For a round trip not yet checked in, the traveler's rows are duplicated for the
                // returning flight, unchecked and with empty text. Example: t1 with rows BLND@D
                // and OTHS@D gains BLND@R and OTHS@R.
                if (this.flightBookingState.isRoundTrip && !flightBookingState.isDepartingFlightCheckedIn) {
                    val trips = _ssrViewData.value!!.filter { it.travelerId == travelerId }
                        .map { ssr ->
                            ssr.copy(
                                flightId = this.flightBookingState.returningFlightOption?.flight?.flightId,
                                isChecked = false,
                                additionalInfo = ""
                            )
                        }
                    ssrViewData.addAll(trips.toMutableList())
                    _ssrViewData.value = ssrViewData
                }
            }
            // Snapshot of the rows checked at load time, later compared by getSsrSelections.
            // Returning copies are built unchecked, so only rows from the loaded flight order item
            // end up here.
            preselectedSsr = _ssrViewData.value?.filter { it.isChecked } as ArrayList<SsrViewData>

        } else { //code for fresh booking
            // Same rule as the manage path, but read from the booking state's saved SSRs.
            val flightIsInternational =
                travelerSsrs?.none { ssr -> ssr.code == SsrCode.CHLD.code } ?: false
            // Binding SSR
            flightOrderItemSsrs?.forEach { flightOrderItemSsr: SsrUnion ->
                if (flightOrderItemSsr is SsrWithAllowedPax) {
                    // No allowedPaxMap check applies on this path; every displayed plain SSR gets
                    // a row.
                    if (flightOrderItemSsr.display) {
                        val isChecked =
                            travelerSsrs?.any { ssr ->
                                ssr.code == flightOrderItemSsr.code && ssr.flightId == flightOrderItemSsr.flightId
                            } ?: false
                        ssrViewData.add(
                            SsrViewData(
                                travelerId = travelerId,
                                flightId = flightOrderItemSsr.flightId,
                                ssrViewType = SsrViewType.SSR,
                                groupCode = null,
                                code = flightOrderItemSsr.code,
                                title = flightOrderItemSsr.title,
                                description = flightOrderItemSsr.description?.trim(),
                                additionalInfo = null,
                                isChecked = isChecked,
                                shouldDisplay = flightOrderItemSsr.display
                            )
                        )
                    }
                } else if (flightOrderItemSsr is SsrGroup) {

                    val isChecked =
                        if (travelerSsrs?.isNotEmpty() == true) {
                            val displayableSsrs = flightOrderItemSsr.getDisplayableSsrs(flightIsInternational)
                            travelerSsrs.any { ssr ->
                                displayableSsrs.any { displayableSsr ->
                                    displayableSsr.code == ssr.code && displayableSsr.flightId == ssr.flightId
                                }
                            }
                        } else {
                            false
                        }
                    // Group and member rows here carry the departing option's flight id rather
                    // than a member's, and the group row uses SSR_GROUP.
                    ssrViewData.add(
                        SsrViewData(
                            travelerId = travelerId,
                            flightId = this.flightBookingState.departingFlightOption?.flight?.flightId,
                            ssrViewType = SsrViewType.SSR_GROUP,
                            groupCode = null,
                            code = flightOrderItemSsr.code,
                            title = flightOrderItemSsr.title,
                            description = flightOrderItemSsr.description?.trim(),
                            additionalInfo = null,
                            isChecked = isChecked,
                            shouldDisplay = flightOrderItemSsr.hasDisplayableSsrs(flightIsInternational)
                        )
                    )
                    flightOrderItemSsr.ssrs.forEach { ssr ->
                        val isSubChecked =
                            travelerSsrs?.any { userSsr ->
                                userSsr.code == ssr.code && userSsr.flightId == ssr.flightId
                            } ?: false
                        ssrViewData.add(
                            SsrViewData(
                                travelerId = travelerId,
                                flightId = this.flightBookingState.departingFlightOption?.flight?.flightId,
                                ssrViewType = SsrViewType.SUB_SSR,
                                groupCode = flightOrderItemSsr.code,
                                code = ssr.code,
                                title = ssr.title,
                                description = ssr.description?.trim(),
                                additionalInfo = null,
                                isChecked = isSubChecked,
                                shouldDisplay = ssr.display
                            )
                        )
                    }
                }
            }

            //binding otherSSR field
            val otherssr = flightOrderItemSsrs?.filterIsInstance<SsrWithAllowedPax>()?.find {
                it.code == SsrCode.OTHS.code
            }
            if (otherssr != null) {
                var additionalText =
                    travelerSsrs?.find { code -> code.code == otherssr.code && code.flightId == otherssr.flightId }?.additionalInfo.toString()
                if (additionalText == "null")
                    additionalText = ""

                ssrViewData.add(
                    SsrViewData(
                        travelerId = travelerId,
                        flightId = otherssr.flightId,
                        ssrViewType = SsrViewType.ADDITIONAL_INFO,
                        groupCode = null,
                        code = otherssr.code,
                        title = otherssr.title,
                        description = otherssr.description,
                        additionalInfo = additionalText,
                        isChecked = false,
                        shouldDisplay = otherssr.display
                    )
                )
            }
            _ssrViewData.value = ssrViewData

            // For a round trip every row, group and member rows included, is duplicated for the
            // returning flight, unchecked and with empty text.
            if (this.flightBookingState.isRoundTrip) {
                val trips = _ssrViewData.value!!.map { ssr ->
                    ssr.copy(
                        flightId = this.flightBookingState.returningFlightOption?.flight?.flightId,
                        isChecked = false,
                        additionalInfo = ""
                    )
                }
                ssrViewData.addAll(trips.toMutableList())
                _ssrViewData.value = ssrViewData
            }
            // The flag comes from the first saved SSR, since saveClicked stamps the same value on
            // every one; with nothing saved it starts true.
            _useSameOptionSSR.value =
                if (travelerSsrs != null && travelerSsrs.size > 0) travelerSsrs[0].isUseSameOptionForFlights else true

            // Only the returning-flight choices are restored below; the departing ones were
            // already applied when isChecked was computed.
            val filteredSsrs =
                travelerSsrs?.filter { it.flightId == this.flightBookingState.returningFlightOption?.flight?.flightId }

            // Example: a saved BLND@R finds the unchecked copy BLND@R, and onSsrSelected toggles
            // it on, applying the group rules as a tap would. A saved OTHS@R instead copies its
            // text into the OTHS row of that flight.
            filteredSsrs?.forEach { selectedSsr: Ssr ->
                _ssrViewData.value!!.forEach { ssrCode: SsrViewData ->
                    if (ssrCode.code == selectedSsr.code && ssrCode.flightId == selectedSsr.flightId) {

                        if (selectedSsr.code == SsrCode.OTHS.code) {
                            val otherSSR = _ssrViewData.value?.let {
                                it.findSsrByCodeAndFlightId(
                                    SsrCode.OTHS.code,
                                    selectedSsr.flightId ?: ""
                                )
                            }
                            _ssrViewData.value = _ssrViewData.value!!.map { ssr ->
                                if (ssr.flightId == otherSSR?.flightId && ssr.code == otherSSR?.code) {
                                    ssr.copy(additionalInfo = selectedSsr.additionalInfo)
                                } else {
                                    ssr
                                }
                            }.toMutableList()
                        } else {
                            onSsrSelected(selectedSsr.code, selectedSsr.flightId ?: "")
                        }

                    }
                }
            }
        }
    }

    /**
     * Writes text into every OTHS row on the departing flight, whatever its traveler, and records
     * the call so saveClicked does not overwrite the text with additionalInfo. Without such a row
     * otherSsr is null, and since no row's code is null, the list is re-emitted unchanged.
     */
    fun onAdditionalInfoDepartingUpdated(additionalInfo: String?) {
        onTextChangeAdditionalInfoCalled = true
        val otherSsr = _ssrViewData.value?.let {
            it.findSsrByCodeAndFlightId(
                SsrCode.OTHS.code,
                this.flightBookingState.departingFlightOption?.flight?.flightId
            )
        }
        _ssrViewData.value = _ssrViewData.value!!.map { ssr: SsrViewData ->
            if (ssr.flightId == otherSsr?.flightId && ssr.code == otherSsr?.code) {
                ssr.copy(additionalInfo = additionalInfo)
            } else {
                ssr
            }
        }.toMutableList()
    }

    /**
     * Same as the departing version but for the returning flight, and it does not set
     * onTextChangeAdditionalInfoCalled.
     */
    fun onAdditionalInfoReturningUpdated(additionalInfo: String?) {
        val otherSsr = _ssrViewData.value?.let {
            it.findSsrByCodeAndFlightId(
                SsrCode.OTHS.code,
                this.flightBookingState.returningFlightOption?.flight?.flightId
            )
        }
        _ssrViewData.value = _ssrViewData.value!!.map { ssr: SsrViewData ->
            if (ssr.flightId == otherSsr?.flightId && ssr.code == otherSsr?.code) {
                ssr.copy(additionalInfo = additionalInfo)
            } else {
                ssr
            }
        }.toMutableList()
    }

    /**
     * Sets the text on the OTHS rows of one traveler and flight. The existing row objects are
     * changed in place and the list is then re-emitted as a new list; flightId!! is only reached
     * once code and traveler already match.
     */
    fun onAdditionalInfoUpdatedForMT(additionalInfo: String?, flightId: String?, travelerId: String) {
        val otherSsr = _ssrViewData.value!!.map { ssr: SsrViewData ->
            if (ssr.code == SsrCode.OTHS.code && ssr.travelerId == travelerId && ssr.flightId!! == flightId) {
                ssr.additionalInfo = additionalInfo
            }
            ssr
        }
        _ssrViewData.value = otherSsr.toMutableList()
    }

    /**
     * Set by onAdditionalInfoDepartingUpdated and read by saveClicked; never reset.
     */
    private var onTextChangeAdditionalInfoCalled: Boolean = false

    /**
     * Toggles the row found by code and flight, and keeps its group consistent on that flight
     * only. Example with group WC and members A and B, A checked: tapping B checks B, checks WC
     * and unchecks A. Tapping a checked WC unchecks WC, A and B. Tapping an unchecked WC checks it
     * and leaves the members as they are.
     */
    fun onSsrSelected(code: String, flightId: String) {
        val ssr = _ssrViewData.value?.let { it.findSsrByCodeAndFlightId(code, flightId) }
        _ssrViewData.value = _ssrViewData.value!!.map { ssrViewData ->
            if (ssrViewData.flightId == ssr?.flightId) {
                // The tapped row is matched first, so the sibling rule below never unchecks it.
                if (ssrViewData.code == ssr?.code) {
                    ssrViewData.copy(isChecked = !ssrViewData.isChecked)
                } else if (ssrViewData.groupCode != null && ssrViewData.groupCode == ssr?.code) {
                    if (ssrViewData.isChecked)
                        ssrViewData.copy(isChecked = false)
                    else ssrViewData
                } else if (ssrViewData.groupCode == null && ssrViewData.code == ssr?.groupCode) {
                    ssrViewData.copy(isChecked = true)
                } else if (ssrViewData.groupCode != null && ssrViewData.groupCode == ssr?.groupCode) {
                    ssrViewData.copy(isChecked = false)
                } else {
                    ssrViewData
                }
            } else {
                ssrViewData
            }
        }.toMutableList()
    }

    /**
     * Same rules as onSsrSelected, limited to rows of the given traveler, so another traveler's
     * rows on the same flight stay untouched.
     */
    fun onSsrSelectedForMT(code: String, flightId: String, travelerId: String) {
        val ssr = _ssrViewData.value?.let {
            it.findSsrByCodeAndTravelerId(
                code,
                flightId,
                travelerId
            )
        }
        _ssrViewData.value = _ssrViewData.value!!.map { ssrViewData ->
            if (ssrViewData.flightId == ssr?.flightId && ssrViewData.travelerId == travelerId) {
                if (ssrViewData.code == ssr?.code) {
                    ssrViewData.copy(isChecked = !ssrViewData.isChecked)
                } else if (ssrViewData.groupCode != null && ssrViewData.groupCode == ssr?.code) {
                    if (ssrViewData.isChecked)
                        ssrViewData.copy(isChecked = false)
                    else ssrViewData
                } else if (ssrViewData.groupCode == null && ssrViewData.code == ssr?.groupCode) {
                    ssrViewData.copy(isChecked = true)
                } else if (ssrViewData.groupCode != null && ssrViewData.groupCode == ssr?.groupCode) {
                    ssrViewData.copy(isChecked = false)
                } else {
                    ssrViewData
                }
            } else {
                ssrViewData
            }
        }.toMutableList()
    }

    /**
     * The value starts true, so the toggle never meets null.
     */
    fun onUseSameOptionSelected() {
        _useSameOptionSSR.value = _useSameOptionSSR.value?.not()
    }

    /**
     * Turns the rows into Ssr objects, stores them in flightBookingState.travelersSsr, then posts
     * a Back event. Departing choices are order item SSRs whose row on their own flight is checked
     * or holds text. Returning choices are order item SSRs whose code matches a returning row that
     * is checked or holds text, copied onto the returning flight id.
     */
    fun saveClicked() {
        _additionalTextChanged.value = true
        // Applies the held additionalInfo text to the departing OTHS row when the screen never
        // reported an edit; that call also sets the flag.
        if (!onTextChangeAdditionalInfoCalled)
            onAdditionalInfoDepartingUpdated(additionalInfo)
        val departingFlightOption = flightBookingState.departingFlightOption
        val newFlightId = departingFlightOption?.flight?.flightId

        val mostRecentOrder = flightBookingRepo.mostRecentOrder!!
        val flightOrderItemSsrs = mostRecentOrder.getFirstFlightOrderItem()!!.flattenedSsrs
        // The lookup uses each order item SSR's own flight id, so only rows of the first flight
        // order item can match.
        val selectedSsrsForDeparting = flightOrderItemSsrs.filter { ssr ->
            val res = _ssrViewData.value?.let { ssrVd ->
                val ssrViewData = ssrVd.findSsrByCodeAndFlightId(ssr.code, ssr.flightId)
                ssrViewData != null && (ssrViewData.isChecked || !ssrViewData.additionalInfo.isNullOrEmpty())
            } ?: false
            res
        }

        val selectedSsrsForReturning = _ssrViewData.value?.filter {
            it.flightId == flightBookingState.returningFlightOption?.flight?.flightId
        }

        // The lookup is limited to returning-flight rows, so the row findSsrByCode returns for
        // that code among them decides.
        val tempSelectedSsrForReturning = flightOrderItemSsrs.filter {
            val tempSelectedSsrForReturning = selectedSsrsForReturning?.let { ssrReturn ->
                val selectedByUser = ssrReturn.findSsrByCode(it.code)
                selectedByUser != null && (selectedByUser.isChecked || !selectedByUser.additionalInfo.isNullOrEmpty())
            } ?: false
            tempSelectedSsrForReturning
        }.map {
            it.copy(flightId = flightBookingState.returningFlightOption?.flight?.flightId) as SsrWithAllowedPax
        }

        val newSsrs = mutableListOf<Ssr>()
        // Example: an order with flight items D and R, and departing choices BLND and OTHS with
        // text "x", yields BLND@D, OTHS@D "x", BLND@R and OTHS@R "x"; the text is always read from
        // the departing row.
        if (_useSameOptionSSR.value == true) { // Use the same option for all flights
            mostRecentOrder.orderItems.forEach { orderItem ->
                if (orderItem is FlightOrderItem) {
                    selectedSsrsForDeparting.forEach { ssr ->
                        newSsrs.add(
                            Ssr(
                                flightId = orderItem.flight.flightId,
                                code = ssr.code,
                                title = ssr.title,
                                description = ssr.description,
                                additionalInfo = _ssrViewData.value?.let {
                                    it.findSsrByCodeAndFlightId(
                                        ssr.code,
                                        ssr.flightId
                                    )?.additionalInfo
                                },
                                display = ssr.display, lapInfant = ssr.lapInfant
                            )
                        )
                    }
                }
            }
        } else if (_useSameOptionSSR.value == false) {
            // Returning choices are added first, each with the text of its own returning row, then
            // the departing choices with theirs. A null flag matches neither branch and saves
            // nothing.
            tempSelectedSsrForReturning.forEach { ssr ->
                newSsrs.add(
                    Ssr(
                        flightId = ssr.flightId,
                        code = ssr.code,
                        title = ssr.title,
                        description = ssr.description,
                        additionalInfo = _ssrViewData.value?.let {
                            it.findSsrByCodeAndFlightId(
                                ssr.code,
                                ssr.flightId
                            )?.additionalInfo
                        },
                        display = ssr.display, lapInfant = ssr.lapInfant
                    )
                )
            }
            selectedSsrsForDeparting.forEach { ssr ->
                newSsrs.add(
                    Ssr(
                        flightId = ssr.flightId,
                        code = ssr.code,
                        title = ssr.title,
                        description = ssr.description,
                        additionalInfo = _ssrViewData.value?.let {
                            it.findSsrByCodeAndFlightId(
                                ssr.code,
                                ssr.flightId
                            )?.additionalInfo
                        },
                        display = ssr.display, lapInfant = ssr.lapInfant
                    )
                )
            }
        }

        // Every saved Ssr carries the same flag, which init reads back from the first one.
        newSsrs.forEach { ssr ->
            ssr.isUseSameOptionForFlights = useSameOptionSSR.value ?: true
        }

        // A replacement list; any earlier travelersSsr content is dropped.
        this.flightBookingState.travelersSsr = newSsrs.toMutableList()

        // postValue delivers on the main thread later, so the state above is already in place when
        // the Back event arrives.
        _navigationEvent.postValue(NavigationEvent.Back())
    }

    /**
     * Rows that were checked when init's manage path finished; getSsrSelections re-emits those
     * that have no kept row with the same code and traveler.
     */
    private var preselectedSsr = ArrayList<SsrViewData>()

    /**
     * Returns false when a traveler has a checked wheelchair display row but no checked member of
     * that group, otherwise true; with no rows it returns true. Traveler ids are collected in
     * first-seen order, and the !! throws for a row without a traveler id.
     */
    fun validateSsrSelections(): Boolean {

        val travelerIds = LinkedHashSet<String>()
        var allowed = true

        _ssrViewData.value?.forEach {
            travelerIds.add(it.travelerId!!)
        }

        travelerIds.forEach { id ->

            val list = _ssrViewData.value?.filter { ssrViewData ->
                ssrViewData.isChecked && ssrViewData.travelerId.equals(id)
            }

            // For each wheelchair row, allowed ends up as the result for the last matching row in
            // list order: true for a member, false for the wheelchair row itself. Since init adds
            // a group's members after its row, any checked member becomes the last match. Example:
            // checked [WHEELCHAIR, its member X] gives true; checked [WHEELCHAIR] alone gives
            // false.
            list?.forEach { ssr ->
                if (ssr.code.equals("AIRPORT PROVIDED WHEELCHAIR") || ssr.code.equals("WHEELCHAIR")) {
                    // An earlier wheelchair row of this traveler already failed, so the check
                    // stops.
                    if (!allowed) {
                        return allowed
                    }
                    // A wheelchair selection is valid when one of its sub options is checked as well
                    list.map { ssrViewData ->
                        if (ssrViewData.groupCode.equals(ssr.code) ||
                            (ssrViewData.groupCode.isNullOrEmpty() && ssrViewData.code == ssr.code)
                        ) {
                            allowed = ssrViewData.groupCode.equals(ssr.code)
                        }
                    }
                }
            }

            // The first traveler that fails ends the whole check.
            if (!allowed) {
                return allowed
            }
        }

        return allowed
    }

}
