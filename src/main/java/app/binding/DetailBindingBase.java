/*
 * Abstract base that a concrete detail binding extends: the constructor stores three views as
 * final fields, and the subclass must supply the eight string setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the flight card's cover icon, label and cover label, and its eight strings. It passes 0
 * local fields, so nothing is observed.
 */
public abstract class DetailBindingBase extends ViewDataBinding {

    /**
     * Stores the given views as they are; null is not checked, so a missing view shows up only
     * when its field is used.
     */
    public DetailBindingBase(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView labelView, TextView coverLabel) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
        this.coverLabel = coverLabel;
    }

    public final ImageView iconView;
    public final TextView labelView;
    public final TextView coverLabel;

    /**
     * These start as null and are plain public fields, so they hold only what a setter or caller
     * writes to them.
     */
    public String category;
    public String title;
    public String source;
    public String caption;
    public String tagline;
    public String description;
    public String subtitle;
    public String note;

    public abstract void setCategory(java.lang.String category);
    public abstract void setTitle(java.lang.String title);
    public abstract void setSource(java.lang.String source);
    public abstract void setCaption(java.lang.String caption);
    public abstract void setTagline(java.lang.String tagline);
    public abstract void setDescription(java.lang.String description);
    public abstract void setSubtitle(java.lang.String subtitle);
    public abstract void setNote(java.lang.String note);
}
