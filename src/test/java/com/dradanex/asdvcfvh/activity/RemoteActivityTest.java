/*
 * Robolectric tests of the remote stepper, which walks a brand's candidate remotes from 1 to N and
 * asks, for each, whether power, mode and temperature responded. N is read from settings under the
 * brand's name: most tests store it first so they know N, and one leaves it unset to see it drawn
 * and kept. The last test checks the result screen's text.
 */
package com.dradanex.asdvcfvh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.ad.activity.RewardVideoActivity;
import com.dradanex.asdvcfvh.ad.util.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteActivityTest {

    /** Opens the stepper for a brand whose candidate count is already stored. */
    private static RemoteActivity open(String name, int count) {
        // Stored before the activity starts, so this count is used instead of a drawn one.
        SharedPreUtils.getInstance().putInt(name, count);
        return Robolectric.buildActivity(RemoteActivity.class,
                new Intent().putExtra("name", name)).setup().get();
    }

    private static String title(RemoteActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_remote_name)).getText().toString();
    }

    private static void answer(RemoteActivity activity, int row, boolean yes) {
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog belongs to the row just clicked, and answering must close it.
        dialog.findViewById(yes ? R.id.btn_yes : R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
    }

    private static Intent results(RemoteActivity activity) {
        activity.findViewById(R.id.btn_add_remote).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void yesOnPowerReachesTheResultScreen() {
        RemoteActivity activity = open("格力", 4);
        assertEquals("空调：格力 (1/4)", title(activity));
        answer(activity, R.id.rl_power, true);
        // A yes answer is expected to show a toast that mentions a screen ad.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("screen ad"));
        Intent intent = results(activity);
        assertEquals(RemoteDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isPower", false));
        // A default of true makes the check fail if the extra is missing, not only if it is false.
        assertFalse(intent.getBooleanExtra("isModel", true));
        assertEquals(1, intent.getIntExtra("index", 0));
        assertEquals(4, intent.getIntExtra("type", 0));
        assertEquals("格力", intent.getStringExtra("name"));
    }

    @Test
    public void noOnTheLastCandidateWrapsToOneAndClearsTheMarks() {
        RemoteActivity activity = open("美的", 2);
        // A no moves on to the next candidate: 1 of 2 becomes 2 of 2.
        answer(activity, R.id.rl_power, false);
        assertEquals("空调：美的 (2/2)", title(activity));
        answer(activity, R.id.rl_power, true);
        // A no on the last candidate wraps back to 1 and drops the earlier yes, so isPower reads
        // false even with a default of true.
        answer(activity, R.id.rl_temperature, false);
        assertEquals("空调：美的 (1/2)", title(activity));
        assertFalse(results(activity).getBooleanExtra("isPower", true));
    }

    @Test
    public void arrowsStopAtOneAndNAndOpenTheRewardVideoOnEveryTap() {
        RemoteActivity activity = open("海尔", 2);
        // Left at 1 stays at 1, right goes to 2, and right at 2 stays at 2; every tap still opens
        // the reward video.
        int[] taps = {R.id.iv_left, R.id.iv_right, R.id.iv_right};
        String[] titles = {"(1/2)", "(2/2)", "(2/2)"};
        for (int i = 0; i < taps.length; i++) {
            activity.findViewById(taps[i]).performClick();
            assertTrue(title(activity).endsWith(titles[i]));
            assertEquals(RewardVideoActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theCountIsDrawnOncePerBrandAndReused() {
        Intent intent = new Intent().putExtra("name", "大金");
        String first = title(Robolectric.buildActivity(RemoteActivity.class, intent).setup().get());
        // With nothing stored, the first launch draws a count of 1 to 10 and stores it; the second
        // launch reuses it and shows the same title.
        int count = SharedPreUtils.getInstance().getInt("大金", 0);
        assertTrue(count >= 1);
        assertEquals("空调：大金 (1/" + count + ")", first);
        assertEquals(first, title(Robolectric.buildActivity(RemoteActivity.class, intent).setup().get()));
    }

    @Test
    public void resultScreenShowsWhatItIsGiven() {
        Intent intent = new Intent().putExtra("name", "松下").putExtra("index", 3).putExtra("type", 5)
                .putExtra("isPower", true).putExtra("isModel", false).putExtra("isTemp", true);
        RemoteDetailActivity activity = Robolectric.buildActivity(RemoteDetailActivity.class, intent).setup().get();
        assertEquals("空调：松下", ((TextView) activity.findViewById(R.id.tv_detail_name)).getText().toString());
        // The power, mode and temperature strings read 电源, 模式 and 温度, and each true shows 有反应
        // while false shows 无反应.
        assertEquals("遥控器 3/5\n电源：有反应\n模式：无反应\n温度：有反应",
                ((TextView) activity.findViewById(R.id.tv_detail_result)).getText().toString());
    }
}
