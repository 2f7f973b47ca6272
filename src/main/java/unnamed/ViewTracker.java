package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Implementations keep state across callbacks until reset() is called.
 */
public interface ViewTracker {


    /**
     * Called when a view is attached.
     *
     * @param view The view that was attached
     * @param activity The activity containing the view
     */
    void onViewAttached(View view, Activity activity);

    /**
     * Called when an activity is attached.
     *
     * @param activity The activity that was attached
     */
    void onActivityAttached(Activity activity);

    /**
     * Resets the tracker state.
     */
    void reset();
}
