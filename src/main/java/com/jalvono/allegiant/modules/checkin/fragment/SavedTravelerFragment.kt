/*
 * Runs a form for adding or editing a saved traveler, or for editing the signed-in user's own
 * profile. onCreate reads the SavedTraveler argument, sets up the host MainActivity's title bar
 * and builds the profile REST service. onViewCreated then fills the picker lists, chooses update
 * or primary mode from the INDEX argument, copies the traveler into the fields and wires up the
 * date picker and info icons. On save, validated field text is written into a SavedTraveler. That
 * object is either sent to the account API (primary) or passed to MainActivity to add or update.
 * The primary flag and the birthDate string carry state from setup to save.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.OnClick

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.databinding.FragmentAddSavedTravelerBinding
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.custom.InformationDialog
import com.jalvono.allegiant.modules.checkin.data.SuffixType
import com.jalvono.allegiant.modules.checkin.network.UpdateAccountDetailsCall
import com.jalvono.allegiant.modules.deals.model.AccountDetails
import com.jalvono.allegiant.modules.deals.model.Phone
import com.jalvono.allegiant.restservices.UserProfileRestService
import com.jalvono.allegiant.restservices.model.SavedTraveler
import com.jalvono.allegiant.util.FixedHoloDatePickerDialog
import com.jalvono.allegiant.util.PhoneUtil
import com.jalvono.allegiant.util.UniversalUtils
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Call

import java.util.ArrayList
import java.util.Calendar

class SavedTravelerFragment : Fragment() {
    private val FARECLUB_PROGRAM_NAME = "FareClub"

    lateinit var binding: FragmentAddSavedTravelerBinding

    /**
     * Set to true only by prepareForPrimary. processInput checks it to send the form to the
     * account API instead of MainActivity's add or update.
     */
    private var primary: Boolean? = false

    private var savedTraveler: SavedTraveler? = null
    private var activity: MainActivity? = null
    private var application: AllegiantApplication? = null
    /**
     * Used only by loadInitialData to format the saved date of birth for display.
     */
    private var dateOfBirth: LocalDate? = null
    /**
     * The "yyyy-MM-dd" date of birth that processInput stores as dob. It comes from the saved
     * traveler or from the picker, and stays null if neither supplies one.
     */
    private var birthDate: String? = null

    private var userProfileRestService: UserProfileRestService? = null
    private lateinit var suffixList: ArrayList<String>
    private lateinit var genderList: ArrayList<String>

    private var accountDetailsCall: Call<AccountDetails>? = null
    /**
     * Kept in a field so onDestroyView can dismiss a picker that is still open.
     */
    private var datePicker: FixedHoloDatePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.activity = getActivity() as MainActivity?
        if (this.activity != null)
            this.activity!!.fakeActionBar?.visibility = View.VISIBLE
        if (this.activity != null)
            this.activity!!.titleText?.text = getString(com.jalvono.allegiant.R.string.saved_travelers_title)
        // A missing bundle or key leaves savedTraveler null, which means a new traveler is being
        // added.
        savedTraveler = if (arguments != null) arguments!!.getParcelable<SavedTraveler>("SAVED_TRAVELER") else null
        application = if (this.activity != null) this.activity!!.allegiantApplication else null
        if (null != application) {
            val tracker = application!!.defaultTracker
            tracker?.setScreenName("Saved Travelers")
        }
        if (this.activity != null)
            this.activity!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (this.activity != null)
            this.activity!!.supportActionBar?.setDisplayShowTitleEnabled(false)

        // Built from the host's Retrofit. Only updateAccountProfile uses it.
        userProfileRestService = if (activity != null) activity!!.getRetrofit()?.create(UserProfileRestService::class.java) else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no container. ButterKnife.bind then
        // hooks up the @OnClick handlers for save, cancel and remove.
        binding = FragmentAddSavedTravelerBinding.inflate(layoutInflater)
        ButterKnife.bind(this, this.binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        datePicker?.dismiss()
        if (this.activity != null)
            this.activity!!.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        if (this.activity != null)
            this.activity!!.supportActionBar?.setDisplayShowTitleEnabled(false)
        super.onDestroyView()
    }

    /**
     * Order matters: the suffix list must exist before loadInitialData, because getSuffixSelected
     * looks up values in suffixList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSuffixList()
        loadGenderList()
        prepareInputData()
        loadInitialData()
        loadListener()
    }

    private fun loadListener() {
        // Seeds the picker with today's date unless the saved traveler already has a dob.
        val myCalendar = Calendar.getInstance()
        // Copies the picked year, month and day into the shared calendar, then updateBirthDate
        // refreshes birthDate and the label.
        val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateBirthDate(myCalendar)
        }
        if (savedTraveler != null)
            if (savedTraveler!!.dob != null) {
                // The parsed saved dob becomes the picker's starting date, and the raw dob string
                // is kept as birthDate. This way, saving without touching the picker resends it
                // unchanged.
                myCalendar.time = DateUtils.captureFromUI(savedTraveler!!.dob!!)!!
                birthDate = savedTraveler!!.dob
            }
        val datePicker = FixedHoloDatePickerDialog(ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light), date,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))
        this.datePicker = datePicker
        binding.dateOfBirthView.setOnClickListener { datePicker.show() }

        // Returning onIconTouch's result lets a tap on the info icon be consumed. Other touches
        // still reach the EditText.
        binding.ktnEditText.setOnTouchListener { _, event ->
            onIconTouch(event, binding.ktnEditText, getString(R.string.ktn_information_text))
        }
        binding.redressNumberEditText.setOnTouchListener { _, event ->
            onIconTouch(event, binding.redressNumberEditText, getString(R.string.redress_information_icon_text))
        }

    }

    private fun prepareInputData() {
        // With no saved traveler, neither mode runs. The form stays blank, primary stays false,
        // and save goes to addSavedTraveler.
        if (savedTraveler == null)
            return
        // INDEX 0 (or missing) selects the user's own profile. Any other value is the traveler
        // number shown in the title; for example, INDEX 3 fills the update title with 3.
        val index = requireArguments().getInt("INDEX", 0)
        if (index != 0)
            prepareForUpdate(index)
        else
            prepareForPrimary()
    }

    private fun prepareForUpdate(index: Int) {
        if (activity != null)
            activity!!.titleText?.text = getString(R.string.saved_travelers_update_title, index)
        // Reveals the update message, dividers and the remove option, which are only shown when
        // editing an existing traveler.
        binding.updateMessage.visibility = View.VISIBLE
        binding.divider1.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
        binding.removeLayout.visibility = View.VISIBLE
    }

    private fun prepareForPrimary() {
        val userIsFareClub = application?.userProfile?.isFareClubUser!!

        // Disable editing of the birthdate if FareClub
        if (userIsFareClub) {
            binding.dateOfBirthView.isClickable = false
            binding.dateOfBirthView.isEnabled = false
        }
        // In primary mode the redress field is hidden and the email can't be edited.
        primary = true
        activity?.titleText?.text = getString(R.string.saved_profile_title)
        binding.redressNumberEditText.visibility = View.GONE
        binding.redressLabel.visibility = View.GONE
        binding.emailEditText.isEnabled = false
    }

    private fun loadInitialData() {
        if (savedTraveler != null) {
            binding.firstEditText.setText(savedTraveler!!.firstName)
            binding.midleEditText.setText(savedTraveler!!.middleName)
            binding.lastEditText.setText(savedTraveler!!.lastName)
            binding.emailEditText.setText(savedTraveler!!.email)
            binding.ktnEditText.setText(savedTraveler!!.knownTravelerNumber)
            binding.genderView.text = getGenderSelected(savedTraveler!!.gender)
            binding.suffixView.text = getSuffixSelected(savedTraveler!!.suffix)
            binding.redressNumberEditText.setText(savedTraveler!!.redress)
            binding.mobileNumerEditText.setText(savedTraveler!!.phone)
            if (!TextUtils.isEmpty(savedTraveler!!.dob)) {
                // Parses the ISO dob and reprints it as an ISO date before the display formatter
                // turns it into the label text.
                dateOfBirth = LocalDate(savedTraveler!!.dob)
                binding.dateOfBirthView.text = TimelineUtils.displayDateMMMdYYYY(ISODateTimeFormat.date().print(this.dateOfBirth!!))
                birthDate = savedTraveler!!.dob
            }
        }
    }

    private fun getGenderSelected(gender: Int?): String {
        // Code 2 shows as "Male"; any other value, null included, shows as "Female". This mirrors
        // selectedGender, which maps "Male" to 2 and everything else to 1.
        return if (gender != null && gender.toInt() == 2)
            "Male"
        else "Female"
    }

    private fun getSuffixSelected(suffix: String?): String {

        // An empty suffix, or one whose display form isn't in suffixList, yields an empty label.
        if (TextUtils.isEmpty(suffix))
            return ""
        for (i in suffixList.indices) {
            if (suffixList[i] == SuffixType.getInputToDisplay(suffix!!))
                return suffixList[i]
        }
        return ""
    }

    private fun updateBirthDate(myCalendar: Calendar) {
        // Calendar months start at 0 and Joda months at 1. For example, March arrives as
        // monthOfYear 2 and becomes LocalDate month 3, printed as "yyyy-03-dd".
        val date = LocalDate(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH))
        birthDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(date)
        // Black text replaces the placeholder styling once a real date is shown.
        binding.dateOfBirthView.setTextColor(Color.BLACK)
        binding.dateOfBirthView.text = TimelineUtils.displayDateMMMdYYYY(ISODateTimeFormat.date().print(date))
    }

    private fun loadSuffixList() {
        // The leading empty entry lets the user clear a suffix. An empty label is then passed
        // through SuffixType.getInputToAPI on save.
        suffixList = ArrayList(listOf("", "JR.", "SR.", "II", "III", "IV"))
        binding.suffixView.setOnClickListener { v: View -> showSelectDialog(binding.suffixView, suffixList) }
    }

    private fun loadGenderList() {
        genderList = ArrayList(listOf("Male", "Female"))
        binding.genderView.setOnClickListener { v: View -> showSelectDialog(binding.genderView, genderList) }

    }

    /**
     * The choice is written only into the TextView's text. processInput reads values back from the
     * labels, so no other state changes.
     */
    private fun showSelectDialog(textView: TextView, items: List<String>) {
        val speciesListAdapter = ArrayAdapter(requireActivity(),
                R.layout.item_select, items)

        val alertDialog = AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setAdapter(speciesListAdapter, DialogInterface.OnClickListener { dialog, which ->
                    textView.text = items[which]
                    textView.setTextColor(Color.BLACK)
                })
                .setNegativeButton(R.string.cancel, null)
                .create()

        alertDialog.show()
    }

    @OnClick(R.id.saveButton)
    fun onSaveClick() {
        // processInput runs only when every check passes, so nothing is sent while errors are
        // showing.
        if (validateInputData())
            processInput()
    }

    @OnClick(R.id.cancelButton)
    fun onCancelClick() {
        requireActivity().onBackPressed()
    }

    @OnClick(R.id.remove_layout)
    fun onRemoveClick() {
        if (activity != null)
            activity!!.showError(null,
                    getString(R.string.saved_traveler_remove_title),
                    getString(R.string.saved_traveler_remove_message),
                    DialogInterface.OnClickListener { dialog, which ->
                        if (activity != null) {
                            // savedTraveler is non-null here because the remove option is only
                            // made visible in update mode.
                            activity!!.deleteSavedTraveler(savedTraveler!!.id)
                        }
                    },
                    getString(R.string.action_delete),
                    DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() }
            )
    }

    fun onGenderClick(v: View) = showSelectDialog(binding.genderView, genderList)

    fun onSuffixClick(v: View) = showSelectDialog(binding.suffixView, suffixList)

    fun onKtnIconTouch(v: View, event: MotionEvent) = onIconTouch(event, binding.ktnEditText, getString(R.string.ktn_information_text))

    fun onRedressIconTouch(v: View, event: MotionEvent) = onIconTouch(event, binding.redressNumberEditText, getString(R.string.redress_information_icon_text))

    fun onRemoveConfirm(dialog: DialogInterface, which: Int) {
        activity?.deleteSavedTraveler(savedTraveler!!.id)
    }

    private fun processInput() {
        UniversalUtils.closeKeyboard(activity)
        if (activity != null)
            activity!!.showProgressDialog(true)
        // An existing traveler is changed in place and keeps its id, so it takes the update path.
        // A new SavedTraveler has no id and is added instead.
        var traveler: SavedTraveler? = savedTraveler
        if (traveler == null)
            traveler = SavedTraveler()
        traveler.firstName = binding.firstEditText.text.toString()
        traveler.middleName = binding.midleEditText.text.toString()
        traveler.lastName = binding.lastEditText.text.toString()
        traveler.suffix = SuffixType.getInputToAPI(binding.suffixView.text.toString())
        traveler.gender = selectedGender
        traveler.dob = birthDate
        traveler.knownTravelerNumber = binding.ktnEditText.text.toString()
        traveler.redress = binding.redressNumberEditText.text.toString()
        traveler.email = binding.emailEditText.text.toString()
        // The phone is written only when the field has text. An emptied field leaves any existing
        // phone value on the traveler untouched.
        if (binding.mobileNumerEditText.text.toString().length > 0)
            traveler.phone = PhoneUtil.escapedPhoneNumber(binding.mobileNumerEditText.text.toString())
        traveler.customerId = "" + (activity?.getUserId())?.toString()
        // An empty email is sent as null, not as an empty string.
        if (TextUtils.isEmpty(traveler.email))
            traveler.email = null
        // Primary profiles go to the account endpoint. Other travelers are handed to MainActivity,
        // which adds them when there is no id and updates them otherwise.
        if (primary!!) {
            updateAccountProfile(traveler)
        } else {
            if (traveler.id != null) {
                if (activity != null)
                    activity!!.updateSavedTraveler(traveler)
            } else {
                if (activity != null)
                    activity!!.addSavedTraveler(traveler)
            }
        }
    }

    /**
     * Reads the gender back from the label: "Male" becomes 2 and anything else becomes 1.
     * Validation has already rejected an empty label.
     */
    private val selectedGender: Int
        get() = if (binding.genderView.text.toString() == "Male") 2 else 1

    private fun validateInputData(): Boolean {
        // Resets the error styling first so that fields fixed since the last attempt no longer
        // show errors.
        clearErrors()
        // Every check runs and increments the count, so all failing fields are marked at once, not
        // just the first.
        var count = 0
        if (TextUtils.isEmpty(binding.firstEditText.text)) {
            binding.firstEditText.setBackgroundResource(R.drawable.bg_error_button)
            binding.firstEditText.error = getString(R.string.saved_traveler_error_first_name)
            count++
        }
        if (TextUtils.isEmpty(binding.lastEditText.text)) {
            binding.lastEditText.setBackgroundResource(R.drawable.bg_error_button)
            binding.lastEditText.error = getString(R.string.saved_traveler_error_last_name)
            count++
        }

        if (binding.dateOfBirthView.text.toString().isBlank()) {
            binding.dateOfBirthView.error = getString(R.string.book_required_field)
            binding.dateOfBirthView.setBackgroundResource(R.drawable.bg_error_button)
            count++
        }
        if (TextUtils.isEmpty(binding.genderView.text.toString())) {
            binding.genderView.error = getString(R.string.gender_error)
            binding.genderView.setBackgroundResource(R.drawable.bg_error_button)
            count++
        }
        // The phone is optional: it is checked with PhoneUtil only when something has been
        // entered. Middle name, suffix, KTN, redress and email are never checked.
        if (!TextUtils.isEmpty(binding.mobileNumerEditText.text) && !PhoneUtil.isValidNumber(binding.mobileNumerEditText.text.toString())) {
            binding.mobileNumerEditText.error = getString(R.string.saved_traveler_error_phone)
            binding.mobileNumerEditText.setBackgroundResource(R.drawable.bg_error_button)
            count++
        }
        return count == 0
    }

    private fun clearErrors() {
        binding.firstEditText.setBackgroundResource(R.drawable.shape_edittext_default)
        binding.lastEditText.setBackgroundResource(R.drawable.shape_edittext_default)
        binding.midleEditText.setBackgroundResource(R.drawable.shape_edittext_default)
        binding.suffixView.setBackgroundResource(R.drawable.shape_edittext_default)
        binding.ktnEditText.setBackgroundResource(R.drawable.shape_edittext_default)
        binding.redressNumberEditText.setBackgroundResource(R.drawable.shape_edittext_default)
        binding.emailEditText.setBackgroundResource(R.drawable.shape_edittext_default)
        binding.mobileNumerEditText.setBackgroundResource(R.drawable.shape_edittext_default)
        binding.dateOfBirthView.setBackgroundResource(R.drawable.shape_edittext_default)
        binding.genderView.setBackgroundResource(R.drawable.shape_edittext_default)
        // Explicit error text is cleared only for gender and date of birth.
        binding.genderView.error = null
        binding.dateOfBirthView.error = null
    }

    private fun updateAccountProfile(traveler: SavedTraveler) {
        if (!TextUtils.isEmpty(traveler.phone)) {
            // The default phone type is attached only when a phone number is present.
            traveler.phoneType = Phone.getDefaultPhoneType().name
        }
        val accountDetails = AccountDetails(traveler)
        // The request carries the user id as a long, the access token and the AccountDetails built
        // from the traveler.
        accountDetailsCall = if (activity != null)
            userProfileRestService!!.editUserAccountDetails(activity!!.getUserId().toLong(), if (activity != null) activity!!.accessToken else null, accountDetails)
        else
            null

        if (activity != null)
            // On success, the returned account replaces the profile's details in the application.
            // The screen pops back only if the fragment is still added and visible.
            accountDetailsCall!!.enqueue(UpdateAccountDetailsCall(activity!!) { account: AccountDetails ->
                // Update the current user profile with new details.
                application!!.userProfile.accountDetails = account

                if (isAdded && !isHidden)
                    requireActivity().onBackPressed()
            })
    }

    private fun onIconTouch(event: MotionEvent, view: EditText, message: String): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right-hand drawable (left, top, right, bottom
            // order).
            val DRAWABLE_RIGHT = 2
            // Did the touch land on the right-hand drawable?
            if (event.rawX >= view.right - view.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                if (activity != null) {
                    val ktnDialog = InformationDialog(activity!!, message)
                    ktnDialog.show()
                }
                return true
            }
        }
        // Touches other than ACTION_UP, or touches away from the icon, return false so the
        // EditText handles them normally.
        return false
    }

    /**
     * Empties only the visible fields. birthDate, primary and savedTraveler keep their values.
     */
    fun clearFields() {
        binding.firstEditText.setText("")
        binding.midleEditText.setText("")
        binding.lastEditText.setText("")
        binding.suffixView.text = ""
        binding.genderView.text = ""
        binding.dateOfBirthView.text = ""
        binding.ktnEditText.setText("")
        binding.redressNumberEditText.setText("")
        binding.emailEditText.setText("")
        binding.mobileNumerEditText.setText("")
    }

    companion object {
        @JvmStatic
        fun selectListItem(textView: TextView, items: List<String>, dialog: DialogInterface, which: Int) {
            textView.text = items[which]
            textView.setTextColor(Color.BLACK)
        }

        /**
         * The bundle may carry "SAVED_TRAVELER" and "INDEX", which onCreate and prepareInputData
         * read.
         */
        fun newInstance(bundle: Bundle?): Fragment {
            val fragment: Fragment = SavedTravelerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
