/*
 * Starts each activity that the package resolves for a launcher intent under Robolectric, after
 * checking that the running application is AppMain. It then requires every started screen to show
 * at least one list row in its window's view tree, and the set of started screen names to equal a
 * fixed list of six. A screen whose lists are empty or have no adapter fails the row check.
 */
package com.lorsatix.stylishtextspecialcoolsymbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A0: the host starts every screen the manifest offers as a launcher entry, under AppMain.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void everyLauncherScreenOpensUnderAppMainAndShowsItsRows() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppMain);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> started = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so lists filled in
            // onCreate already have their adapters when rows are counted.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertTrue(screen.getSimpleName() + " shows no rows", rows(activity.getWindow().getDecorView()) > 0);
            started.add(screen.getSimpleName());
        }
        // Sorting by natural order makes the check independent of the order queryIntentActivities
        // returns, so the expected names are written already sorted.
        started.sort(null);
        assertEquals(Arrays.asList("CreateEmoticon_Activity", "CreateStylishSymbolsActivity", "DecorativeEmojiTextActivity",
                "FancyTextActivityDemo", "TextArtActivity", "TextDecoration_Activity"), started);
    }

    /** Rows read from the database into the lists of this view tree. */
    private static int rows(View view) {
        int rows = 0;
        // A RecyclerView with an adapter adds its item count and its children are not visited, so
        // visible rows are not counted twice. One without an adapter falls to the ViewGroup branch
        // and counts its children instead.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            rows += ((RecyclerView) view).getAdapter().getItemCount();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows += rows(((ViewGroup) view).getChildAt(i));
            }
        }
        return rows;
    }
}
