/*
 * Holds one passenger's check-in record and moves it between Android components as a Parcelable.
 * The record covers name, seat and seat price, bags, Ssr entries and check-in state. Most members
 * are plain getters and setters, but three getters replace a null with a default: an empty tag
 * list, an empty Ssr list and a zero seat price. equals and hashCode both rest on the same five
 * identity fields. writeToParcel and Traveler(Parcel) must handle the fields in one shared order,
 * because a parcel carries no field names.
 */
package com.jalvono.allegiant.cards.models;

import org.apache.commons.lang.builder.EqualsBuilder;

import org.apache.commons.lang.builder.HashCodeBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatPriceComponent;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;

import org.joda.time.DateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Traveler implements Parcelable {
	// serialized
	private String dataId;
	private int rph;
	private String journeyId;
	private String state;
	private long allegiantUserId;
	private String firstName;
	private String lastName;
	private String seat;
	private String id;
	private boolean priority;
	private int checkedBags;
	private boolean carryOn;
	private boolean canCheckin;
	private boolean checkedIn;
	private String confirmationCode;
	private DateTime checkInDate;
	private double checkInLatitude;
	private double checkInLongitude;
	private String knownTraveler;
	private String paxNum;
	private String gender;
	private String dateOfBirth;
	private boolean primary;
	private String middleName;
	/**
	 * May be null until getCheckedBagsTags or the setter runs. Nothing keeps it in step with
	 * checkedBags.
	 */
	private List<String> checkedBagsTags;
	private List<Ssr> ssrs;
	private String newSeat;
	/**
	 * Null means no price has been set. getSeatPrice reports that case as 0.00.
	 */
	private BigDecimal seatPrice;
	private SeatPriceComponent seatPriceComponent;
	/**
	 * Boxed Boolean that starts at false. getIropUnassigned and writeToParcel both unbox it, so a
	 * null here would throw when read.
	 */
	private Boolean iropUnassigned = false;
	private String redressNumber;
	private boolean selecteeIndicator;
	private boolean inhibitedIndicator;

	/**
	 * Only firstName, lastName, id, confirmationCode and paxNum count, so a traveler whose seat or
	 * check-in state changed still equals its earlier copy. The getClass check stops a subclass
	 * instance from matching a Traveler.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (object == null || getClass() != object.getClass()) {
			return false;
		}

		Traveler rhs = (Traveler) object;
		EqualsBuilder ec = new EqualsBuilder();
		ec.append(this.firstName, rhs.firstName);
		ec.append(this.lastName, rhs.lastName);
		ec.append(this.id, rhs.id);
		ec.append(this.confirmationCode, rhs.confirmationCode);
		ec.append(this.paxNum, rhs.paxNum);
		return ec.isEquals();
	}

	public long getAllegiantUserId() {
		return allegiantUserId;
	}

	public void setAllegiantUserId(long allegiantUserId) {
		this.allegiantUserId = allegiantUserId;
	}

	public DateTime getCheckInDate() {
		return checkInDate;
	}

	public double getCheckInLatitude() {
		return checkInLatitude;
	}

	public double getCheckInLongitude() {
		return checkInLongitude;
	}

	public int getCheckedBags() {
		return checkedBags;
	}

	/**
	 * The new empty list is stored on this object, so tags a caller adds through the returned list
	 * persist.
	 */
	public List<String> getCheckedBagsTags() {
		if (checkedBagsTags == null) {
			checkedBagsTags = new ArrayList<>();
		}
		return checkedBagsTags;
	}

	public String getConfirmationCode() {
		return confirmationCode;
	}

	public String getDataId() {
		return dataId;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * Joins the first and last names with one space, so "Ann" and "Lee" give "Ann Lee". String
	 * concatenation turns a null part into the text "null". middleName is left out.
	 */
	public String getFullName() {
		return getFirstName() + " " + getLastName();
	}

	public String getGender() {
		return gender;
	}

	public String getId() {
		return id;
	}

	public boolean getIropUnassigned() {
		return iropUnassigned;
	}

	public String getJourneyId() {
		return journeyId;
	}

	public String getKnownTraveler() {
		return knownTraveler;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getNewSeat() {
		return newSeat;
	}

	public String getPaxNum() {
		return paxNum;
	}

	public String getRedressNumber() {
		return redressNumber;
	}

	public int getRph() {
		return rph;
	}

	public String getSeat() {
		return seat;
	}

	/**
	 * Returns a new 0.00 at scale 2 when no price is set, so callers can add or compare amounts
	 * without a null check.
	 */
	public BigDecimal getSeatPrice() {
		if (seatPrice == null) {
			return new BigDecimal("0.00");
		} else {
			return seatPrice;
		}
	}

	public SeatPriceComponent getSeatPriceComponent() {
		return seatPriceComponent;
	}

	/**
	 * Unlike getCheckedBagsTags, the empty list returned for a null ssrs is not stored, so
	 * anything added to it is lost.
	 */
	public List<Ssr> getSsrs() {
		if (ssrs == null) {
			return new ArrayList<>();
		}
		return ssrs;
	}

	/**
	 * Filters getSsrs() by code and keeps the original order. true keeps DPNA, CMPN, DEAF, BLND,
	 * PPOC, SVAN and ESAN, and false keeps the seven WC codes listed below. For example, codes
	 * [WCHR, DEAF, ABCD] give [DEAF] for true and [WCHR] for false. Each entry's code must be
	 * non-null, because equals is called on it.
	 */
	public List<Ssr> getSsrs(boolean otherAssistance) {
		List<Ssr> ssrList = new ArrayList<>();
		for (Ssr ssr : this.getSsrs()) {
			if (otherAssistance) {
				if (ssr.getCode().equals("DPNA") || ssr.getCode().equals("CMPN") || ssr.getCode().equals("DEAF")
						|| ssr.getCode().equals("BLND") || ssr.getCode().equals("PPOC") || ssr.getCode().equals("SVAN")
						|| ssr.getCode().equals("ESAN")) {
					ssrList.add(ssr);
				}
			} else {
				if (ssr.getCode().equals("WCHR") || ssr.getCode().equals("WCHS") || ssr.getCode().equals("WCHC")
						|| ssr.getCode().equals("WCMP") || ssr.getCode().equals("WCLB") || ssr.getCode().equals("WCBD")
						|| ssr.getCode().equals("WCBW")) {
					ssrList.add(ssr);
				}
			}
		}
		return ssrList;
	}

	public String getState() {
		return state;
	}

	/**
	 * Hashes the same five fields as equals, in the same order, so equal travelers hash alike. A
	 * field added to one method must also be added to the other.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder ha = new HashCodeBuilder();
		ha.append(this.firstName);
		ha.append(this.lastName);
		ha.append(this.id);
		ha.append(this.confirmationCode);
		ha.append(this.paxNum);
		return ha.toHashCode();
	}

	public boolean isCanCheckin() {
		return canCheckin;
	}

	public boolean isCarryOn() {
		return carryOn;
	}

	public boolean isCheckedIn() {
		return checkedIn;
	}

	public boolean isInhibitedIndicator() {
		return inhibitedIndicator;
	}

	public boolean isPrimary() {
		return primary;
	}

	public boolean isPriority() {
		return priority;
	}

	public boolean isSelecteeIndicator() {
		return selecteeIndicator;
	}

	public void setCanCheckin(boolean canCheckin) {
		this.canCheckin = canCheckin;
	}

	public void setCarryOn(boolean carryOn) {
		this.carryOn = carryOn;
	}

	public void setCheckInDate(DateTime checkInDate) {
		this.checkInDate = checkInDate;
	}

	public void setCheckInLatitude(double checkInLatitude) {
		this.checkInLatitude = checkInLatitude;
	}

	public void setCheckInLongitude(double checkInLongitude) {
		this.checkInLongitude = checkInLongitude;
	}

	public void setCheckedBags(int checkedBags) {
		this.checkedBags = checkedBags;
	}

	public void setCheckedBagsTags(List<String> checkedBagsTags) {
		this.checkedBagsTags = checkedBagsTags;
	}

	public void setCheckedIn(boolean checkedIn) {
		this.checkedIn = checkedIn;
	}

	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInhibitedIndicator(boolean inhibitedIndicator) {
		this.inhibitedIndicator = inhibitedIndicator;
	}

	public void setIropUnassigned(boolean iropUnassigned) {
		this.iropUnassigned = iropUnassigned;
	}

	public void setJourneyId(String journeyId) {
		this.journeyId = journeyId;
	}

	public void setKnownTraveler(String knownTraveler) {
		this.knownTraveler = knownTraveler;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public void setNewSeat(String newSeat) {
		this.newSeat = newSeat;
	}

	public void setPaxNum(String paxNum) {
		this.paxNum = paxNum;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	public void setPriority(boolean priority) {
		this.priority = priority;
	}

	public void setRedressNumber(String redressNumber) {
		this.redressNumber = redressNumber;
	}

	public void setRph(int rph) {
		this.rph = rph;
	}

	public void setSeat(String seat) {
		this.seat = seat;
	}

	public void setSeatPrice(BigDecimal seatPrice) {
		this.seatPrice = seatPrice;
	}

	public void setSeatPriceComponent(SeatPriceComponent seatPriceComponent) {
		this.seatPriceComponent = seatPriceComponent;
	}

	public void setSelecteeIndicator(boolean selecteeIndicator) {
		this.selecteeIndicator = selecteeIndicator;
	}

	public void setSsrs(List<Ssr> ssrs) {
		this.ssrs = ssrs;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * This field order is the wire format, and Traveler(Parcel) reads the same sequence back.
	 * Adding, removing or reordering a write without the matching read shifts every later field.
	 * Each boolean travels as one byte, 1 or 0. checkInDate and seatPrice go through Java
	 * serialization.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(dataId);
		dest.writeInt(rph);
		dest.writeString(journeyId);
		dest.writeString(state);
		dest.writeLong(allegiantUserId);
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(seat);
		dest.writeString(id);
		dest.writeByte(priority ? (byte) 1 : (byte) 0);
		dest.writeInt(checkedBags);
		dest.writeByte(carryOn ? (byte) 1 : (byte) 0);
		dest.writeByte(canCheckin ? (byte) 1 : (byte) 0);
		dest.writeByte(checkedIn ? (byte) 1 : (byte) 0);
		dest.writeString(confirmationCode);
		dest.writeSerializable(checkInDate);
		dest.writeDouble(checkInLatitude);
		dest.writeDouble(checkInLongitude);
		dest.writeString(knownTraveler);
		dest.writeString(paxNum);
		dest.writeString(gender);
		dest.writeString(dateOfBirth);
		dest.writeByte(primary ? (byte) 1 : (byte) 0);
		dest.writeString(middleName);
		dest.writeStringList(checkedBagsTags);
		dest.writeTypedList(ssrs);
		dest.writeString(newSeat);
		dest.writeSerializable(seatPrice);
		dest.writeParcelable(seatPriceComponent, flags);
		dest.writeByte(iropUnassigned ? (byte) 1 : (byte) 0);
		dest.writeString(redressNumber);
		dest.writeByte(selecteeIndicator ? (byte) 1 : (byte) 0);
		dest.writeByte(inhibitedIndicator ? (byte) 1 : (byte) 0);
	}

	/**
	 * Returns 0 because the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * No-arg constructor, so a traveler can be built up through the setters.
	 */
	public Traveler() {
	}

	/**
	 * Reads the fields back in exactly the sequence writeToParcel wrote them. A null tag list or
	 * Ssr list that was written out comes back as null, not empty.
	 */
	public Traveler(Parcel in) {
		this.dataId = in.readString();
		this.rph = in.readInt();
		this.journeyId = in.readString();
		this.state = in.readString();
		this.allegiantUserId = in.readLong();
		this.firstName = in.readString();
		this.lastName = in.readString();
		this.seat = in.readString();
		this.id = in.readString();
		this.priority = in.readByte() != 0;
		this.checkedBags = in.readInt();
		this.carryOn = in.readByte() != 0;
		this.canCheckin = in.readByte() != 0;
		this.checkedIn = in.readByte() != 0;
		this.confirmationCode = in.readString();
		this.checkInDate = (DateTime) in.readSerializable();
		this.checkInLatitude = in.readDouble();
		this.checkInLongitude = in.readDouble();
		this.knownTraveler = in.readString();
		this.paxNum = in.readString();
		this.gender = in.readString();
		this.dateOfBirth = in.readString();
		this.primary = in.readByte() != 0;
		this.middleName = in.readString();
		this.checkedBagsTags = in.createStringArrayList();
		this.ssrs = in.createTypedArrayList(Ssr.CREATOR);
		this.newSeat = in.readString();
		this.seatPrice = (BigDecimal) in.readSerializable();
		// Passes SeatPriceComponent's class loader so that the nested Parcelable class can be
		// resolved.
		this.seatPriceComponent = in.readParcelable(SeatPriceComponent.class.getClassLoader());
		this.iropUnassigned = in.readByte() != 0;
		this.redressNumber = in.readString();
		this.selecteeIndicator = in.readByte() != 0;
		this.inhibitedIndicator = in.readByte() != 0;
	}

	/**
	 * Android looks up this static CREATOR to rebuild Traveler objects and arrays from a parcel.
	 * newArray only allocates the array and leaves null slots.
	 */
	public static final Parcelable.Creator<Traveler> CREATOR = new Parcelable.Creator<Traveler>() {
		public Traveler createFromParcel(Parcel source) {
			return new Traveler(source);
		}

		public Traveler[] newArray(int size) {
			return new Traveler[size];
		}
	};
}
