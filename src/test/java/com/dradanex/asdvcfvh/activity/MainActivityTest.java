/*
 * Robolectric tests of the splash and main screens. They pin down the 2500 ms splash delay and its
 * cancellation on destroy, the first-start policy dialog with its two answers and its links, the
 * ad provider chosen for each AD_SHOW_TYPE, and the two buttons that open the brand list. Each
 * test begins without the stored flag, so the dialog appears unless a test stores the flag first.
 */
package com.dradanex.asdvcfvh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.ad.util.Constants;
import com.dradanex.asdvcfvh.ad.util.SharedPreUtils;
import com.dradanex.asdvcfvh.ui.activity.yinsiActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void resetAdType() {
        // AD_SHOW_TYPE is a mutable static, so putting it back to 1 keeps one test's provider from
        // carrying into the next.
        Constants.AD_SHOW_TYPE = 1;
    }

    private static boolean agreed() {
        return SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false);
    }

    private static String adText(MainActivity activity) {
        FrameLayout container = activity.findViewById(R.id.fl_infoFlow_layout);
        // An empty container reads as ""; otherwise the first child must be a TextView whose text
        // begins with the provider's name.
        return container.getChildCount() == 0 ? "" : ((TextView) container.getChildAt(0)).getText().toString();
    }

    @Test
    public void splashOpensMainAfter2500msUnlessClosedFirst() {
        LauncherActivity splash = Robolectric.setupActivity(LauncherActivity.class);
        // One millisecond short of the delay nothing has started; the next millisecond starts
        // MainActivity and finishes the splash.
        ShadowLooper.idleMainLooper(2499, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<LauncherActivity> closed = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Destroying the splash before the delay must keep it from starting anything afterwards.
        closed.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }

    @Test
    public void agreeingStoresTheFlagAndLoadsTheAdWhichOnDestroyReleases() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No ad is loaded while the policy has not been accepted.
        assertEquals("", adText(controller.get()));
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(agreed());
        // The ad appears only after 2000 ms, and with AD_SHOW_TYPE 1 it comes from Pangolin.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(adText(controller.get()).startsWith("Pangolin"));
        controller.pause().stop().destroy();
        // Destroy is expected to empty the ad container.
        assertEquals("", adText(controller.get()));
    }

    @Test
    public void decliningShowsTheDialogAgain() {
        Robolectric.setupActivity(MainActivity.class);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.btn_disagree).performClick();
        assertFalse(first.isShowing());
        // Declining leads to a new dialog after the same 2000 ms, and the flag stays unset.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        assertFalse(agreed());
    }

    @Test
    public void policyLinksOpenTheTextScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_policy_content);
        Spanned text = (Spanned) content.getText();
        String[] titles = {"用户协议", "隐私政策"};
        // flg is 2 for the user agreement and 1 for the privacy policy, the same numbers
        // UserPolicyDialog.addLink passes.
        int[] flags = {2, 1};
        for (int i = 0; i < titles.length; i++) {
            int start = text.toString().indexOf(titles[i]);
            // The span covering the first character of a title is the one that opens that title.
            text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(content);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(yinsiActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            assertEquals(flags[i], intent.getIntExtra("flg", 0));
        }
    }

    @Test
    public void adTypesPickTheirProvider() {
        // With the flag already stored there is no dialog, and the ad is expected straight after
        // setup, without the 2000 ms wait.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        Constants.AD_SHOW_TYPE = 2;
        assertTrue(adText(Robolectric.setupActivity(MainActivity.class)).startsWith("Tencent"));
        // 3 shows the stored provider and stores the other; 4 stores the other and shows it.
        String[][] expected = {{"Tencent", "Pangolin", "Tencent"}, {"Pangolin", "Tencent", "Pangolin"}};
        for (int type = 3; type <= 4; type++) {
            Constants.AD_SHOW_TYPE = type;
            // Resetting "Info" starts both types from the same stored value, so their sequences
            // can be compared.
            SharedPreUtils.getInstance().putInt("Info", 0);
            // Each setup creates a new activity, and consecutive activities alternate the
            // provider.
            for (String provider : expected[type - 3]) {
                assertTrue(adText(Robolectric.setupActivity(MainActivity.class)).startsWith(provider));
            }
        }
    }

    @Test
    public void moreAndAddOpenTheBrandList() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int id : new int[]{R.id.iv_more, R.id.btn_add_remote}) {
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against only its own start.
            activity.findViewById(id).performClick();
            assertEquals(AddRemoteActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
