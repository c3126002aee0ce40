/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.signatures;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.pspdfkit.forms.SignatureFormElement;
import com.pspdfkit.signatures.Signature;
import com.pspdfkit.signatures.listeners.OnSignaturePickedListener;
import java.util.ArrayList;
import java.util.List;

/** A dialog with a pad to draw a signature; Done hands it to the listener. */
public class SignaturePickerFragment extends DialogFragment {
    public static final String FRAGMENT_TAG = "com.pspdfkit.ui.signatures.SignaturePickerFragment";
    private static final String ARG_OPTIONS = "options";
    private OnSignaturePickedListener listener;

    /**
     * The options are only stored in the arguments and never read, and formElement is ignored; the
     * toolkit's picker is configured by the options.
     */
    public static void show(FragmentManager fm, OnSignaturePickedListener listener, SignatureOptions options, SignatureFormElement formElement) {
        SignaturePickerFragment f = (SignaturePickerFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (f == null) {
            f = new SignaturePickerFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_OPTIONS, options);
            f.setArguments(args);
            f.listener = listener;
            f.show(fm, FRAGMENT_TAG);
        } else {
            f.listener = listener;
        }
    }

    /** Reattaches the listener to a picker that survived recreation; returns whether there was one. */
    public static boolean restore(FragmentManager fm, OnSignaturePickedListener listener) {
        SignaturePickerFragment f = (SignaturePickerFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (f != null) f.listener = listener;
        return f != null;
    }

    public static void dismiss(FragmentManager fm) {
        SignaturePickerFragment f = (SignaturePickerFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (f != null) f.dismissAllowingStateLoss();
    }

    /** Hands the signature to the listener (what Done does with the drawn lines). */
    public void pick(Signature signature) { if (listener != null) listener.onSignaturePicked(signature); }

    /**
     * This dialog is only a drawing pad with OK and Cancel; it lists no saved signatures and
     * stores none, whatever the saving strategy.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context c = requireContext();
        Pad pad = new Pad(c);
        pad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));
        return new AlertDialog.Builder(c)
                .setView(pad)
                .setPositiveButton(android.R.string.ok, (d, w) -> { if (!pad.lines.isEmpty()) pick(new Signature(pad.lines, Color.BLACK, 3f, null)); })
                .setNegativeButton(android.R.string.cancel, (d, w) -> { if (listener != null) listener.onDismiss(); })
                .create();
    }

    /** The drawing pad. */
    static class Pad extends View {
        final List<List<PointF>> lines = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Pad(Context c) { super(c); paint.setStyle(Paint.Style.STROKE); paint.setStrokeWidth(4f); setBackgroundColor(Color.WHITE); }

        @Override public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) lines.add(new ArrayList<>());
            if (!lines.isEmpty()) lines.get(lines.size() - 1).add(new PointF(e.getX(), e.getY()));
            invalidate();
            return true;
        }

        @Override protected void onDraw(Canvas canvas) {
            for (List<PointF> l : lines) for (int i = 1; i < l.size(); i++) canvas.drawLine(l.get(i - 1).x, l.get(i - 1).y, l.get(i).x, l.get(i).y, paint);
        }
    }
}
