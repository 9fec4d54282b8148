/*
 * Robolectric tests that build editActivity and yinsiActivity from intent extras, drive them with
 * simulated clicks and check the views, the RemoteDb rows and the RemoteEvent posted on the
 * default EventBus. Every editActivity is opened through open(), which always passes brandId "b7".
 * Every click goes through tap(), which drains the main looper so that the next click in the same
 * test is not ignored.
 */
package com.dradanex.asdvcfvh.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.db.RemoteDb;
import com.dradanex.asdvcfvh.entity.Remote;
import com.dradanex.asdvcfvh.ui.event.RemoteEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    /**
     * Last event received by onRemoteEvent. It stays null until something is posted. EventBus
     * delivers on the posting thread by default, so it is already set when the click that posts
     * returns.
     */
    private RemoteEvent posted;

    @Subscribe
    public void onRemoteEvent(RemoteEvent event) {
        posted = event;
    }

    @Before
    public void setUp() {
        // Registering the same instance twice throws, and the default bus is a process-wide
        // singleton, so tearDown must unregister it.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static RemoteDb db() {
        // Looked up on every call from the current test's application instead of being cached in a
        // field.
        return RemoteDb.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void store(String title, int type) {
        Remote remote = new Remote();
        remote.setTitle(title);
        remote.setType(type);
        // Stored as "old" so that a save can be seen to overwrite it with the intent's "b7".
        remote.setBrandId("old");
        db().insert(remote);
    }

    private static editActivity open(String title) {
        Intent intent = new Intent().putExtra("title", title).putExtra("brandId", "b7");
        // setup() runs create, start and resume, so the views can be found and clicked right away.
        return Robolectric.buildActivity(editActivity.class, intent).setup().get();
    }

    /** ButterKnife's debouncing listener re-enables clicks through a post on the main looper. */
    private static void tap(editActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this, the second of two quick taps, such as rb_canting then rb_shufang, would be
        // dropped by the debounce.
        ShadowLooper.idleMainLooper();
    }

    private static String edited(editActivity activity) {
        return ((EditText) activity.findViewById(R.id.editText)).getText().toString();
    }

    @Test
    public void savingARoomPrefixReplacesTheStoredRemote() {
        store("格力空调", 5);
        editActivity activity = open("格力空调");
        assertEquals("格力空调", edited(activity));
        tap(activity, R.id.rb_woshi);
        tap(activity, R.id.rl_finish);
        List<Remote> all = db().searchAll();
        assertEquals(1, all.size());
        assertEquals("卧室的格力空调", all.get(0).getTitle());
        assertEquals(5, all.get(0).getType());
        assertEquals("b7", all.get(0).getBrandId());
        assertEquals("卧室的格力空调", posted.title);
        assertEquals(5, posted.type);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roomPrefixesDoNotStackAndMarkTheChosenButton() {
        editActivity activity = open("美的");
        tap(activity, R.id.rb_canting);
        tap(activity, R.id.rb_shufang);
        assertEquals("书房的美的", edited(activity));
        assertEquals(Color.parseColor("#46b1fe"), ((TextView) activity.findViewById(R.id.rb_shufang)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.rb_canting)).getCurrentTextColor());
        tap(activity, R.id.rb_moren);
        assertEquals("美的", edited(activity));
    }

    @Test
    public void savingWithoutAStoredRemoteOfThatTitlePromptsAndKeepsTheStore() {
        editActivity activity = open("海尔");
        tap(activity, R.id.rl_finish);
        assertPrompt();
        store("美的", 3);
        tap(activity, R.id.rl_finish);
        assertPrompt();
        assertEquals(1, db().searchAll().size());
        assertEquals("美的", db().searchAll().get(0).getTitle());
        assertFalse(activity.isFinishing());
    }

    /**
     * Checks the most recently created dialog, then dismisses it with btn_ok so that the next save
     * starts without an open prompt.
     */
    private static void assertPrompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请先开启遥控器", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textScreenShowsTheBlockItsFlagNames() {
        int[] blocks = {R.id.tv_yinsi, R.id.tv_yonghu, R.id.tv_caozuo};
        for (int flg = 1; flg <= 3; flg++) {
            Intent intent = new Intent().putExtra("title", "标题" + flg).putExtra("flg", flg);
            yinsiActivity activity = Robolectric.buildActivity(yinsiActivity.class, intent).setup().get();
            assertEquals("标题" + flg, ((TextView) activity.findViewById(R.id.tv_yinsi_title)).getText().toString());
            for (int i = 0; i < blocks.length; i++) {
                assertEquals(i == flg - 1 ? View.VISIBLE : View.GONE, activity.findViewById(blocks[i]).getVisibility());
            }
        }
    }
}
