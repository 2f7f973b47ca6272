package com.jalvono.allegiant.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates generated bindings through DataBindingUtil, sets their variables and reads the bound
 * values back from the views.
 *
 * The app's generated mapper (com.jalvono.allegiant.DataBinderMapperImpl) names every binding
 * class of the app and waits in src/pending/java until all of them are in the build; until then
 * this test registers a mapper with the same cases for the two layouts it inflates (layout id
 * plus root tag "layout/NAME_0" -> the BindingImpl).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingThroughDataBindingUtilTest {

    private static final class TwoLayoutMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            if (layoutId == R.layout.flight_select_footer_list_item_type_one
                    && "layout/flight_select_footer_list_item_type_one_0".equals(tag)) {
                return new FlightSelectFooterListItemTypeOneBindingImpl(component, view);
            }
            if (layoutId == R.layout.bullet_line_text && "layout/bullet_line_text_0".equals(tag)) {
                return new BulletLineTextBindingImpl(component, view);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }
    }

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        DataBindingUtil.sMapper.addMapper(new TwoLayoutMapper());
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
}
