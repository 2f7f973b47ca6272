package com.jalvono.allegiant.cards.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Both dates are held as unparsed strings and cross process boundaries through a Parcel.
 */
public class CheckInWindow implements Parcelable, java.io.Serializable {
  private String startDate;
  private String endDate;

  public CheckInWindow() {}

  public String getEndDate() {
    return this.endDate;
  }

  public String getStartDate() {
    return this.startDate;
  }

  public void setEndDate( final String endDate ) {
    this.endDate = endDate;
  }

  public void setStartDate( final String startDate ) {
    this.startDate = startDate;
  }

  /**
   * Describe the kinds of special objects contained in this Parcelable's
   * marshaled representation.
   *
   * @return a bitmask indicating the set of special object types marshaled
   * by the Parcelable.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Flatten this object in to a Parcel.
   *
   * @param dest  The Parcel in which the object should be written.
   * @param flags Additional flags about how the object should be written.
   *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
   */
  public void writeToParcel( final Parcel dest, final int flags ) {

    // This write order is the parcel layout. The Parcel constructor must read startDate then
    // endDate in the same order, or the two values swap.
    dest.writeString( this.startDate );
    dest.writeString( this.endDate );

  }

  public static final Creator<CheckInWindow> CREATOR = new Creator<CheckInWindow>() {
    /**
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel whose data had previously been written by
     * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
     *
     * @param in The Parcel to read the object's data from.
     * @return Returns a new instance of the Parcelable class.
     */
    public CheckInWindow createFromParcel( final Parcel in ) {
      return new CheckInWindow( in );
    }

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     * @return Returns an array of the Parcelable class, with every entry
     * initialized to null.
     */
    public CheckInWindow[] newArray( final int size ) {
      return new CheckInWindow[ size ];
    }
  };

  public CheckInWindow( final Parcel in ) {

    // Reads mirror the writeToParcel order. A null written there comes back as null.
    this.startDate = in.readString();
    this.endDate = in.readString();

  }
}
