/*
 * Shows one expandable row per traveler on the special services screen. The group row lists the
 * traveler's number, name and request codes, and its single child row hosts a RecyclerView fed by
 * the shared SSR Epoxy controller. Group rows are filled through findViewById, while child rows
 * use data binding to an activity-scoped TravelerSsrViewModel. The binding and view model fields
 * only hold what the latest getChildView call set.
 */
package com.jalvono.allegiant.modules.options_menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.databinding.SsrListItemBinding
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrEpoxyController
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrViewModel
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialServicesFragment
import java.util.Locale

class ExpandableSSRsAdapter(
    private val fragment: SpecialServicesFragment,
    private val flights: List<Flight>,
    private val travelerList: List<Traveler>,
    private val ssrEpoxyController: TravelerSsrEpoxyController,
) : BaseExpandableListAdapter() {
    /**
     * Reassigned on every getChildView call, so it points at the most recently bound child row,
     * not at any particular group.
     */
    private lateinit var binding: SsrListItemBinding
    private lateinit var travelerSsrViewModel: TravelerSsrViewModel
    /**
     * Never changed in this class, so every traveler group has exactly one child row.
     */
    private var childrenCount = 1

    // Builds the HTML text of SSR codes; lap infants are appended in bold with their initials.
    private fun getSsrsText(
        ssrs: List<Ssr>,
    ): String {
        val stringBuilder = StringBuilder()
        ssrs.forEach {
            stringBuilder.append(it.code)
            // Only an INFT code with a lap infant gets bold initials; e.g. codes WCHR then INFT
            // with infant Mia, empty middle name, Stone gives "WCHR  INFT<b> (Mia S)</b>  ".
            if (it.code == "INFT" && it.infantOnLap != null) {
                stringBuilder.append("<b>")
                // An empty middle name drops the middle initial; otherwise the first character of
                // each name part is uppercased with the root locale, so output does not vary with
                // device language.
                if (it.infantOnLap.middleName == "") {
                    stringBuilder.append(" (${it.infantOnLap.firstName} ${it.infantOnLap.lastName.take(1)
                        .uppercase(Locale.ROOT)})")

                } else {
                    stringBuilder.append(" (${it.infantOnLap.firstName} ${it.infantOnLap.middleName.take(1)
                        .uppercase(Locale.ROOT)} ${it.infantOnLap.lastName.take(1)
                        .uppercase(Locale.ROOT)})")
                }
                stringBuilder.append("</b>")
            }
            // Two spaces follow every code, including the last; an empty list yields an empty
            // string.
            stringBuilder.append("  ")
        }
        return stringBuilder.toString()
    }

    private fun hideButton(view:View, btnId:Int) {
        val button = view.findViewById<View>(btnId)
        button?.visibility = View.INVISIBLE
    }

    /**
     * Returns the group's traveler whatever childPosition is, since each group has a single child.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Traveler = travelerList[groupPosition]

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // A recycled view reuses the binding stored on it; the non-null assertion throws if that
        // view was not inflated through DataBindingUtil.
        if (convertView == null) {
            val inflatedView =
                fragment.activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ssr_list_item,
                parent,
                false
            )
        } else {
            binding = DataBindingUtil.getBinding<SsrListItemBinding>(convertView)!!
        }

        // Scoped to the activity, so every child row and any other screen in that activity share
        // one view model instance.
        travelerSsrViewModel = ViewModelProvider(fragment.requireActivity())[TravelerSsrViewModel::class.java]

        // The lifecycle owner lets LiveData expressions in the layout keep the row updated.
        binding.lifecycleOwner = fragment.activity
        binding.viewModel = travelerSsrViewModel
        // Every child row's RecyclerView is given the same Epoxy adapter.
        binding.recyclerView.adapter = ssrEpoxyController.adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.activity)

        return binding.root
    }

    override fun getChildrenCount(groupPosition: Int): Int = childrenCount

    override fun getGroup(groupPosition: Int): Traveler = travelerList[groupPosition]

    override fun getGroupCount(): Int = travelerList.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = fragment.activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.ssr_list_cell, null)
        }

        val traveler = getGroup(groupPosition)

        val tvTravelerName = convertView!!.findViewById<TextView>(R.id.tv_traveler_name)
        val tvSsrs = convertView.findViewById<TextView>(R.id.tv_ssr_item_name)
        val tvTravelerHeader = convertView.findViewById<TextView>(R.id.tv_traveler_header)

        tvTravelerName.text = traveler.fullName
        // Legacy HTML mode turns the <b> tags from getSsrsText into bold text.
        tvSsrs.text = HtmlCompat.fromHtml(getSsrsText(traveler.ssrs), HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvTravelerHeader.text = "Traveler ${traveler.paxNum}:"
        val buttonItem = convertView.findViewById<ImageView>(R.id.img_btn_ssr)
        // Expanded groups show arrow_down and collapsed ones arrow_up.
        if (isExpanded) {
            buttonItem.background = fragment.resources.getDrawable(R.drawable.arrow_down)
        } else {
            buttonItem.background = fragment.resources.getDrawable(R.drawable.arrow_up)
        }
        return convertView
    }

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false
}
