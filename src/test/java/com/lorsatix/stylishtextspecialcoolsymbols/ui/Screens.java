package com.lorsatix.stylishtextspecialcoolsymbols.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user sees and does on a screen, for the screen tests.
 */
final class Screens {
    private Screens() {
    }

    /** Lets the main loop run what is due: layout passes, spinner selections, posted work. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row a list shows for position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    /** Types keys one at a time at the end of the field. */
    static void type(EditText field, String keys) {
        for (int i = 0; i < keys.length(); i++) {
            field.append(keys.substring(i, i + 1));
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text the screen last handed to the "Share Via..." chooser. */
    static String shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
