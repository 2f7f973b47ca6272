/*
 * Forwards each checked-change event to one of two handlers taken from a FilterHotelFragment. Id 0
 * goes to the fragment's radio-button listener and any other id goes to its checkbox listener. The
 * handler is fetched again on every event.
 */
package com.jalvono.allegiant.modules.hotelsold;

import android.widget.CompoundButton;

public final class FilterHotelCheckedListener implements CompoundButton.OnCheckedChangeListener {
  // Selects which FilterHotelFragment checked-change handler is invoked.
  public final int id;

  public final FilterHotelFragment fragment;

  public FilterHotelCheckedListener(FilterHotelFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    switch (id) {
      case 0: {
        fragment.getOnRemoveRadioButtonListener().onCheckedChanged(button, isChecked);
        break;
      }
      default: {
        fragment.getOnRemoveCheckboxListener().onCheckedChanged(button, isChecked);
        break;
      }
    }
  }
}
