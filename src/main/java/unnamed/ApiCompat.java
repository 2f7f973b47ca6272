/*
 * Static one-line forwards to Android, Material and java.time calls. The class holds no state, and
 * each method stands alone, so they can be called in any order.
 */
package unnamed;

import android.app.FragmentManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.IBinder;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Static helpers that forward to platform APIs.
 */
public abstract class ApiCompat {

    public static IBinder getBinder(android.app.job.JobServiceEngine bundle) {
        return bundle.getBinder();
    }

    /**
     * The result stands for the same instant, with the offset fixed at +00:00.
     */
    public static OffsetDateTime toOffsetUtc(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    /**
     * ISO_LOCAL_DATE keeps only the date part in yyyy-MM-dd form and drops the time of day.
     */
    public static String formatIsoDate(LocalDateTime localDateTime) {
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * focusable is one of View's int constants, such as FOCUSABLE, NOT_FOCUSABLE or
     * FOCUSABLE_AUTO.
     */
    public static void setFocusable(int focusable, View view) {
        view.setFocusable(focusable);
    }

    public static void clipOutRect(Canvas canvas, RectF area) {
        // The rectangle is taken out of the clip, so later drawing on this canvas skips it until
        // the canvas state is restored.
        canvas.clipOutRect(area);
    }

    public static void disableComposeAutofill(androidx.compose.ui.platform.ComposeView composeView) {
        // This mode hides the view and all of its descendants from autofill.
        composeView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    public static void disableTextInputAutofill(TextInputLayout textInputLayout) {
        textInputLayout.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * Registers the callbacks recursively for nested fragments.
     */
    public static void registerLifecycleCallbacks(FragmentManager fragmentManager, FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks) {
        fragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, true);
    }
}
