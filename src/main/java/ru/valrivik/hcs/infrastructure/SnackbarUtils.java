/*
 * Builds long-duration Material snackbars whose message text is white and may wrap to five lines.
 * The Fragment variant anchors on the fragment's view through requireView, which throws if that
 * view does not exist yet. create returns the styled snackbar without showing it, so the caller
 * can configure it before calling show.
 */
package ru.valrivik.hcs.infrastructure;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import ru.valrivik.hcs.R;

public class SnackbarUtils {

    public static void show(Fragment container, String message) {
        Snackbar sb = Snackbar.make(container.requireView(), message, Snackbar.LENGTH_LONG);
        // R.id.snackbar_text is the message TextView in the Material snackbar layout; it is styled
        // after make and before show.
        TextView sbTv = sb.getView().findViewById(R.id.snackbar_text);
        sbTv.setTextColor(Color.WHITE);
        sbTv.setMaxLines(5);
        sb.show();
    }

    public static void show(View container, String message) {
        Snackbar sb = Snackbar.make(container, message, Snackbar.LENGTH_LONG);
        TextView sbTv = sb.getView().findViewById(R.id.snackbar_text);
        sbTv.setTextColor(Color.WHITE);
        sbTv.setMaxLines(5);
        sb.show();
    }

    public static Snackbar create(View container, String message) {
        Snackbar sb = Snackbar.make(container, message, Snackbar.LENGTH_LONG);
        TextView sbTv = sb.getView().findViewById(R.id.snackbar_text);
        sbTv.setTextColor(Color.WHITE);
        sbTv.setMaxLines(5);
        return sb;
    }
}
