/*
 * Manages one room's guest counts in the room/guest picker. Two stepper callbacks change the adult
 * count and grow or shrink a list of RoomChildManager views in the child expansion zone, each view
 * holding up to two children. guestInfoThisRoom reads the counters and managers back into a
 * HotelSearchRoomInput. setRoomNumber and the adjust methods show or hide the room label and move
 * two layout guidelines between the full-width and narrowed positions.
 */
package com.jalvono.allegiant.modules.hotelsold

import com.syvetra.algtskrcommon.views.StepperListener
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.apollographql.apollo.api.Input
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.RoomSelectLayoutBinding
import com.jalvono.allegiant.type.HotelSearchRoomInput

/**
 * Individual instances of this class control the subpanel views visible in the
 * room/guest select screen.  Each instance handles one room.
 */
class RoomGuestInputManager : LinearLayout, StepperListener {
    private var numAdults = 0
    private var numChildren = 0
    /**
     * Number of RoomChildManager views in childMgrList; since each holds two children it equals
     * (numChildren + 1) / 2, so 3 children give 2 managers.
     */
    private var numChildMgrs = 0
    /**
     * Created only when the first child is added; guestInfoThisRoom checks numChildMgrs before
     * reading it, so it never touches the lateinit list before then.
     */
    private lateinit var childMgrList: MutableList<RoomChildManager>
    private val binding: RoomSelectLayoutBinding
    private var room: HotelSearchRoomInput? = null
    private var activity: Activity? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.room_select_layout, this, true)
        // Each room starts with one adult; this overwrites the field initializer's 0.
        numAdults = 1
        binding.adultStepper.listener = this
        binding.childStepper.listener = this
        binding.roomNumber.visibility = View.GONE
    }

    /**
     * FULLSIZE values are used for an unlabeled single room and SIZE values once the room label
     * shows; FULLSIZE_RIGHT is set in the init block, which runs before the constructor body.
     */
    var FULLSIZE_LEFT: Float = 0.0f
        private set
    val SIZE_LEFT: Float = 0.2f
    val FULLSIZE_RIGHT: Float
    val SIZE_RIGHT: Float = 0.6f

    private fun setupNewChild() {
        // The context is cast to HotelSelectActivity, so a child can only be added when this view
        // is hosted there.
        val rcm = RoomChildManager(context as HotelSelectActivity)
        binding.childExpansionZone.addView(rcm)
        // Callers increment numChildren first, so the new manager's first child gets the new
        // 1-based position, for example 3 for the third child.
        rcm.setInitialChild(numChildren)
        if (numChildren == 1) {
            childMgrList = mutableListOf<RoomChildManager>(rcm)
        } else {
            childMgrList.add(rcm)
        }
        numChildMgrs++
    }

    fun adjustRoomOnAddition() {
        binding.roomNumber.visibility = View.VISIBLE
        binding.guidelineleft.setGuidelinePercent(SIZE_LEFT)
        binding.guidelineright.setGuidelinePercent(SIZE_RIGHT)
    }

    fun adjustRoomOnRemoval() {
        binding.roomNumber.visibility = View.GONE
        binding.guidelineleft.setGuidelinePercent(FULLSIZE_LEFT)
        binding.guidelineright.setGuidelinePercent(FULLSIZE_RIGHT)
    }

    val guestInfoThisRoom: HotelSearchRoomInput
        get() {
            val ageArray = ArrayList<Int>()
            // Ages are joined in manager order, which is the order children were added; with no
            // children the input is built from the adult count alone.
            if (numChildMgrs > 0) {
                for (i in 0 until childMgrList.size) {
                    ageArray.addAll(childMgrList[i].getChildAges())
                }
                return HotelSearchRoomInput(numAdults, Input.fromNullable(ageArray))
            }
            return HotelSearchRoomInput(numAdults)
        }

    override fun onDecrement(id: Int, count: Int) {
        when (id) {
            R.id.adultStepper -> {
                numAdults--
            }

            R.id.childStepper -> {
                // An even count means the last manager holds two children, so only its second is
                // removed. An odd count above 1 means it holds one, so the whole manager and its
                // view are dropped; for example, going from 3 to 2 leaves one manager with two
                // children.
                when (numChildren) {
                    1 -> {
                        binding.childExpansionZone.removeAllViews()
                        childMgrList.clear()
                        numChildMgrs = 0
                        numChildren = 0
                    }

                    else -> if (numChildren % 2 == 0) {
                        childMgrList[numChildMgrs - 1].removeChild()
                        numChildren--
                    } else {
                        val rcm = childMgrList[numChildMgrs - 1]
                        rcm.removeChild()
                        childMgrList.removeAt(numChildMgrs - 1)
                        binding.childExpansionZone.removeView(rcm)
                        numChildMgrs--
                        numChildren--
                    }
                }
            }
        }
    }

    override fun onIncrement(id: Int, count: Int) {
        when (id) {
            R.id.adultStepper -> {
                numAdults++
            }

            R.id.childStepper -> {
                // Going from 0, or from an even count, opens a new manager; going from an odd
                // count adds a second child to the last manager, so 1→2 fills the first manager
                // and 2→3 starts a second.
                when (numChildren) {
                    0 -> {
                        numChildren = 1
                        setupNewChild()
                    }

                    else -> if (numChildren % 2 == 0) {
                        numChildren++
                        setupNewChild()
                    } else {
                        val rcm = childMgrList[numChildMgrs - 1]
                        rcm.addChild(++numChildren)
                    }
                }
            }
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * Room 1 gets the unlabeled full-width layout, as adjustRoomOnRemoval does; any other number
     * shows the formatted label with the narrowed guidelines, as adjustRoomOnAddition does.
     */
    fun setRoomNumber(room: Int) {
        val room_text = context.resources.getString(R.string.room_num)
        if (room == 1) {
            binding.roomNumber.visibility = View.GONE
            binding.guidelineleft.setGuidelinePercent(FULLSIZE_LEFT)
            binding.guidelineright.setGuidelinePercent(FULLSIZE_RIGHT)
        } else {
            binding.roomNumber.visibility = View.VISIBLE
            binding.roomNumber.text = String.format(room_text, room)
            binding.guidelineleft.setGuidelinePercent(SIZE_LEFT)
            binding.guidelineright.setGuidelinePercent(SIZE_RIGHT)
        }
    }

    init {
        FULLSIZE_RIGHT = 0.5f
    }
}
