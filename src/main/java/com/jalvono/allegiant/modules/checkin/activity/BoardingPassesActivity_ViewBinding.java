/*
 * Binds BoardingPassesActivity's view pager and close button with ButterKnife and undoes the
 * binding. The one-argument constructor searches the window's decor view. The two-argument form
 * puts the view at R.id.view_pager into viewPager and gives R.id.close_boarding_passes a debounced
 * click listener that calls closeBoardingPasses. unbind clears the field and the listener, and a
 * second call throws.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class BoardingPassesActivity_ViewBinding implements Unbinder {
    private BoardingPassesActivity target;

    private View closeButtonView;

    public BoardingPassesActivity_ViewBinding(BoardingPassesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BoardingPassesActivity_ViewBinding(BoardingPassesActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.close_boarding_passes, "method 'closeBoardingPasses'");
        this.closeButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap triggers closeBoardingPasses once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeBoardingPasses();
            }
        });
    }

    @Override
    public void unbind() {
        BoardingPassesActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.viewPager = null;
            this.closeButtonView.setOnClickListener((View.OnClickListener) null);
            this.closeButtonView = null;
        }
    }

}
