package com.jalvono.allegiant.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates generated bindings through DataBindingUtil, sets their variables and reads the bound
 * values back from the views.
 *
 * Nothing is registered here: DataBindingUtil's mapper (androidx.databinding.DataBinderMapperImpl)
 * merges the app's generated mapper (com.jalvono.allegiant.DataBinderMapperImpl), which picks the
 * BindingImpl by layout id and root tag "layout/NAME_0".
 */
@RunWith(RobolectricTestRunner.class)
public class BindingThroughDataBindingUtilTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void footerTextVariableIsBoundIntoItsLinkView() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        FlightSelectFooterListItemTypeOneBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.flight_select_footer_list_item_type_one, parent, false);

        assertTrue(binding instanceof FlightSelectFooterListItemTypeOneBindingImpl);
        assertTrue(binding.getRoot() instanceof FrameLayout);
        assertSame(((FrameLayout) binding.getRoot()).getChildAt(0), binding.selectFlightsLinkFooter);

        // setVariable with the BR id, then the bindings run on the main looper.
        assertTrue(binding.setVariable(BR.text, "See all flights"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("See all flights", binding.selectFlightsLinkFooter.getText().toString());
        assertEquals("See all flights", binding.getText());

        // The typed setter, applied at once by executePendingBindings.
        binding.setText("Change search");
        binding.executePendingBindings();
        assertEquals("Change search", binding.selectFlightsLinkFooter.getText().toString());
    }

    @Test
    public void bulletAmenityIsBoundIntoTheRootTextView() {
        BulletLineTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.bullet_line_text, null, false);

        binding.setVariable(BR.amenity, "Free wifi");
        binding.executePendingBindings();

        assertEquals("Free wifi", ((TextView) binding.getRoot()).getText().toString());
        // A variable the layout does not declare is refused.
        assertEquals(false, binding.setVariable(BR.text, "x"));
    }

    @Test
    public void calendarHeaderBindsBeforeAModelIsSet() {
        // The toolbar's height is an app theme attribute.
        LayoutInflater themed = inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(), R.style.AppTheme));
        CalendarFragmentBinding binding = DataBindingUtil.inflate(themed, R.layout.calendar_fragment, null, false);

        // No model yet: the header colours are resource id 0 and resolve to no colour.
        binding.executePendingBindings();

        assertEquals("", binding.departingDate.getText().toString());
    }

    @Test
    public void instantCreditForwardArrowGoesForward() {
        InstantcreditWebviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.instantcredit_webview, null, false);
        InstantCreditViewModel viewModel = new InstantCreditViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        binding.forwardUrl.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(InstantCreditViewModel.WebViewControls.FORWARD, viewModel.getPerformClick().getValue());
    }
}
