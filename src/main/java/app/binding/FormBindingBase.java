/*
 * Abstract base for the calendar layout's binding: the constructor receives each view once and
 * keeps it in a final field, so callers reach week rows, month title, arrows and year picker
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the calendar's views: six week rows, the month title, the next and previous controls and
 * the year picker. It passes 0 local fields, so nothing is observed.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    /**
     * Argument order is week1 to week6, then title, next, previous and year spinner; six
     * LinearLayouts in a row mean swapped week arguments still compile.
     */
    public FormBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout week1, LinearLayout week2, LinearLayout week3, LinearLayout week4, LinearLayout week5, LinearLayout week6, TextView currentMonth, ImageView nextButton, ImageView previousButton, Spinner yearSpinner) {
        super(bindingComponent, root, 0);
        this.week1 = week1;
        this.week2 = week2;
        this.week3 = week3;
        this.week4 = week4;
        this.week5 = week5;
        this.week6 = week6;
        this.currentMonth = currentMonth;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.yearSpinner = yearSpinner;
    }

    public final LinearLayout week1;
    public final LinearLayout week2;
    public final LinearLayout week3;
    public final LinearLayout week4;
    public final LinearLayout week5;
    public final LinearLayout week6;
    public final TextView currentMonth;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final Spinner yearSpinner;
}
