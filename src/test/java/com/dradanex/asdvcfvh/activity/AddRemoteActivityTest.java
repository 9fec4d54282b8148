/*
 * Robolectric tests of the brand list screen. They check that tapping a row starts the result
 * screen with the brand's name, that the rows follow Brand's pinyin order, and that the letter bar
 * shows a hint and scrolls to the first brand of the touched letter.
 */
package com.dradanex.asdvcfvh.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.bean.Brand;
import com.dradanex.asdvcfvh.util.Brands;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddRemoteActivityTest {

    private static int positionOf(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            if (((Brand) list.getItemAtPosition(i)).name.equals(name)) {
                return i;
            }
        }
        // -1 means the name is not in the list.
        return -1;
    }

    @Test
    public void tappingABrandOpensTheResultScreenWithItsName() {
        AddRemoteActivity activity = Robolectric.setupActivity(AddRemoteActivity.class);
        ListView list = activity.findViewById(R.id.listview);
        shadowOf(list).performItemClick(positionOf(list, "海尔"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("海尔", intent.getStringExtra("name"));
    }

    @Test
    public void listIsSortedByPinyinAndTheLetterBarJumpsToTheGroupTop() {
        AddRemoteActivity activity = Robolectric.setupActivity(AddRemoteActivity.class);
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(Brands.NAMES.length, list.getCount());
        assertEquals("GELI", new Brand("格力").pinyin);
        // pinyin4j leaves Latin letters alone, so only their case changes and Tcl becomes TCL.
        assertEquals("TCL", new Brand("Tcl").pinyin);
        // Each row's key must be no greater than the next one's, which equal keys also satisfy.
        for (int i = 1; i < list.getCount(); i++) {
            String previous = ((Brand) list.getItemAtPosition(i - 1)).pinyin;
            assertTrue(previous.compareTo(((Brand) list.getItemAtPosition(i)).pinyin) <= 0);
        }
        assertEquals("奥克斯", ((Brand) list.getItemAtPosition(0)).name);

        View bar = activity.findViewById(R.id.quickindexbar);
        TextView hint = activity.findViewById(R.id.tv_hint);
        assertEquals(View.GONE, hint.getVisibility());
        // Seven and a half cells down is the middle of cell index 7, which is H: with a 520 px
        // bar, 520 / 26 × 7.5 = 150, and 150 / 20 = 7.5 truncates to 7.
        float letterH = bar.getHeight() / 26f * 7.5f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, letterH, 0));
        // Runs whatever the touch posted to the main looper before the hint and the scroll
        // position are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("H", hint.getText().toString());
        // 海尔 (HAIER) heads the H group, before 海信 (HAIXIN).
        assertEquals(positionOf(list, "海尔"), list.getFirstVisiblePosition());
        // Lifting calls onReset, which is expected to hide the hint again.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, letterH, 0));
        assertEquals(View.GONE, hint.getVisibility());
    }
}
